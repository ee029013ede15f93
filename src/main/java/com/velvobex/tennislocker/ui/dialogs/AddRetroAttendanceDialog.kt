/*
 * Bottom-sheet dialog that records a retroactive attendance for one player on a given date, in two
 * server steps. newInstance packs the player, an optional attendance and the date into arguments,
 * which onCreate unpacks and validates. Once the view is bound, the player's group sessions load
 * into a spinner while the inputs stay disabled. Save first creates the attendance with lateness
 * flags off, and only when that succeeds does updateRollCall send the late and left-early minutes
 * using the returned attendance id. The listener hears onSuccess after both steps, or onError when
 * either step fails.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.NewAttendanceRecord
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerAttendanceView
import com.velvobex.tennislocker.models.Session
import com.velvobex.tennislocker.models.UpdateAttendanceRecord
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util

import java.util.Calendar

import javax.inject.Inject

class AddRetroAttendanceDialog : BottomSheetDialogFragment(), Injectable {

    /**
     * Object used by any class that wants to be notified when the results of the attendance adjustment  modal has occurred.
     */
    var onRetroAttendanceListener: IAttendanceAdjustmentResultListener? = null

    /**
     * Supplied through the Injectable marker and must be set before onViewCreated builds the
     * PlayerViewModel with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * These lateinit views are assigned by ButterKnife.bind in onCreateView, so touching any of
     * them before the view exists throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.tv_sub_title)
    lateinit var tvSubtitle: TextView

    @BindView(R.id.sp_sessions)
    lateinit var spSessions: Spinner

    @BindView(R.id.switch_left_early)
    lateinit var switchLeftEarly: SwitchCompat

    @BindView(R.id.layout_early_by)
    lateinit var layoutEarlyBy: View

    @BindView(R.id.sp_left_early_minutes)
    lateinit var spLeftEarlyMinutes: Spinner

    @BindView(R.id.switch_was_late)
    lateinit var switchWasLate: SwitchCompat

    @BindView(R.id.layout_late_by)
    lateinit var layoutLateBy: View

    @BindView(R.id.sp_was_late_minutes)
    lateinit var spWasLateMinutes: Spinner

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    @BindView(R.id.bt_save)
    lateinit var btSave: Button

    /**
     * Nullable because newInstance accepts a null attendance.
     */
    private var attendance: PlayerAttendanceView? = null
    private lateinit var player: Player
    private lateinit var selectedDate: Calendar
    private lateinit var playerViewModel: PlayerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Optional argument, so a missing value leaves this null instead of failing.
        this.attendance = arguments?.getParcelable(EXTRA_ATTENDANCE)
        // Player and date are required; if arguments is null or the key is absent, creation fails
        // fast with IllegalArgumentException.
        this.player = arguments?.getParcelable<Player>(EXTRA_PLAYER)
            ?: throw  IllegalArgumentException("AddRetroAttendanceDialog didn't receive a player record")
        // getLong returns the -1 default when the key is missing, so -1 marks an absent date, and
        // a null arguments bundle reaches the elvis throw instead.
        this.selectedDate = arguments?.getLong(EXTRA_SELECTED_DATE, -1)?.let { dateTime ->
            if (dateTime == -1L) {
                throw IllegalArgumentException("AddRetroAttendanceDialog didn't receive a date")
            }

            // Rebuilds the Calendar from the epoch millis that newInstance stored.
            getDefaultCalendar().apply { this.timeInMillis = dateTime }
        } ?: throw IllegalArgumentException("AddRetroAttendanceDialog didn't receive a date")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_add_retro_attendance, container, false)
            .also { view ->
                ButterKnife.bind(this, view)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = view.context

        // Produces text like "first last - formatted date" from the player's names and the
        // selected day.
        tvSubtitle.text = String.format(
            "%s %s - %s", player.firstName, player.lastName,
            Util.Formatting.formatFullDateWithNoWeekday(selectedDate)
        )

        // Both minute spinners share this list, but updateRollCall derives minutes from the
        // selected position, not from the item text.
        val minutesList = context.resources.getStringArray(R.array.minutes).toList()

        // Used to retrieve the player sessions and save the player's attendance and roll call
        playerViewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java]

        // The spinner keeps its selection while hidden, so toggling a switch off and on restores
        // the earlier choice.
        spWasLateMinutes.adapter = TennisLockerSpinnerAdapter(
            context,
            R.layout.spinner_list_item, R.id.text, minutesList
        )

        spLeftEarlyMinutes.adapter =
            TennisLockerSpinnerAdapter(
                context,
                R.layout.spinner_list_item, R.id.text, minutesList
            )

        // The switch only animates the picker's area open or closed; whether minutes are sent is
        // decided later from isChecked.
        switchLeftEarly.setOnCheckedChangeListener { _, isChecked ->
            Util.Media.runResizeAnimation(layoutEarlyBy, isChecked)
        }

        switchWasLate.setOnCheckedChangeListener { _, isChecked ->
            Util.Media.runResizeAnimation(layoutLateBy, isChecked)
        }

        // Ties the save button to the session spinner: it is enabled when a session is selected
        // and disabled when nothing is.
        spSessions.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                btSave.isEnabled = false
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                btSave.isEnabled = true
            }
        }

        // ---------------------------------------------------------------------------------------
        // Load the sessions so that they can be visible and selectable by the user
        // ---------------------------------------------------------------------------------------

        playerViewModel.loadSessions(player.groupId).observe(this, {
            // Observed with the fragment as lifecycle owner, so updates stop once the dialog is
            // destroyed.
            when (it.status) {
                Status.SUCCESS -> {
                    // A successful result with null data becomes an empty list, leaving the
                    // spinner with nothing to pick.
                    spSessions.adapter =
                        TennisLockerSpinnerAdapter(
                            view.context,
                            R.layout.spinner_list_item, R.id.text, it.data ?: emptyList()
                        )

                    progress.visibility = View.GONE

                    spSessions.isEnabled = true
                    switchLeftEarly.isEnabled = true
                    switchWasLate.isEnabled = true
                }

                // Inputs stay disabled while sessions load, so lateness cannot be chosen before a
                // session list exists.
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                    spSessions.isEnabled = false
                    switchLeftEarly.isEnabled = false
                    switchWasLate.isEnabled = false
                }

                else -> {
                    // Any other status is treated as a failure: the user is told and the dialog
                    // closes, so it is never left without sessions.
                    Toast.makeText(
                        view.context,
                        R.string.error_retrieving_sessions_retry_later,
                        Toast.LENGTH_LONG
                    ).show()

                    dismiss()
                }
            }
        })

        // ---------------------------------------------------------------------------------------
        // Save on OnClick
        // ---------------------------------------------------------------------------------------

        btSave.setOnClickListener {
            // When the selected item is not a Session, or nothing is selected, the id falls back
            // to 0L.
            val sessionId = (spSessions.selectedItem as? Session)?.sessionId ?: 0L

            // Lateness is always false here and is only written by the follow-up update in
            // updateRollCall. Each click starts a new save and a new observation.
            playerViewModel.saveAttendance(
                NewAttendanceRecord(
                    session = sessionId,
                    playerId = player.playerId,
                    groupId = player.groupId,
                    attendanceDate = selectedDate,
                    isRetro = true,
                    wasLate = false,
                    leftEarly = false
                )
            ).observe(this, {
                when (it?.status) {
                    // Success must carry the new attendance id; it is passed to updateRollCall,
                    // which completes the record.
                    Status.SUCCESS -> updateRollCall(it.data!!)

                    // Disabling save while the request runs stops further clicks from starting
                    // parallel saves.
                    Status.LOADING -> {
                        progress.visibility = View.VISIBLE
                        btSave.isEnabled = false
                    }

                    else -> {
                        // On failure the button is re-enabled so the user can retry, and the
                        // listener is told even though the dialog stays open.
                        Toast.makeText(
                            view.context,
                            R.string.error_retry_later,
                            Toast.LENGTH_LONG
                        ).show()

                        progress.visibility = View.GONE
                        btSave.isEnabled = true
                        onRetroAttendanceListener?.onError()
                    }
                }
            })
        }
    }

    /**
     * Second step of saving: applies the switch and spinner lateness values to the attendance just
     * created.
     */
    private fun updateRollCall(attendanceId: Long) {
        val wasLate = switchWasLate.isChecked
        // Minutes are 5 times the position plus one, so position 0 gives 5 and position 2 gives
        // 15; an unchecked switch sends 0 whatever the spinner shows.
        val lateByMinutes = if (wasLate) 5 * (spWasLateMinutes.selectedItemPosition + 1) else 0

        val leftEarly = switchLeftEarly.isChecked
        val leftEarlyByMinutes =
            if (leftEarly) 5 * (spLeftEarlyMinutes.selectedItemPosition + 1) else 0

        playerViewModel.updateAttendance(
            attendanceId = attendanceId,
            attendanceRecord = UpdateAttendanceRecord(
                facilityId = player.facilityId,
                groupId = player.groupId,
                playerId = player.playerId,
                coachId = 0L,
                wasLate = wasLate,
                lateByMinutes = lateByMinutes,
                leftEarly = leftEarly,
                leftEarlyByMinutes = leftEarlyByMinutes
            )
        ).observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    // Dismisses before notifying, so the listener runs after the dialog has
                    // started closing.
                    dismiss()
                    onRetroAttendanceListener?.onSuccess()
                }

                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                    btSave.isEnabled = false
                }

                else -> {
                    // Uses btSave's context because this method has no view parameter; the button
                    // is bound whenever this runs.
                    Toast.makeText(
                        btSave.context,
                        R.string.error_retry_later,
                        Toast.LENGTH_LONG
                    ).show()

                    progress.visibility = View.GONE
                    btSave.isEnabled = true
                    onRetroAttendanceListener?.onError()
                }
            }
        })
    }

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    companion object {
        private const val EXTRA_ATTENDANCE = "extra-attendance"
        private const val EXTRA_PLAYER = "extra-player"
        private const val EXTRA_SELECTED_DATE = "extra-selected-date"

        @JvmStatic
        fun newInstance(
            playerAttendance: PlayerAttendanceView?,
            player: Player,
            selectedDate: Calendar
        ): AddRetroAttendanceDialog {
            return AddRetroAttendanceDialog().also {
                it.arguments = Bundle().apply {
                    putParcelable(EXTRA_ATTENDANCE, playerAttendance)
                    putParcelable(EXTRA_PLAYER, player)
                    // The Calendar is stored only as millis, so onCreate rebuilds it with
                    // getDefaultCalendar and does not keep the caller's original time zone.
                    putLong(EXTRA_SELECTED_DATE, selectedDate.timeInMillis)
                }
            }
        }
    }
}
