/*
 * A bottom-sheet dialog that lets a coach mark one player as late and/or left early by a chosen
 * number of minutes, then saves that to the player's attendance record. newInstance packs the
 * roll-call record, session and group id into the fragment arguments, and onCreate reads them
 * back. onViewCreated asks PlayerViewModel for that player's roll call for the current day and
 * passes the result, or the passed-in record if none came back, to updateRollCallRecord, which
 * fills the spinners and switches and wires the save button. Saving creates an attendance record
 * first when the player has not attended, then updateRollCall sends the minutes, and success
 * dismisses the dialog.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.NewAttendanceRecord
import com.velvobex.tennislocker.models.PlayerRollCallRecord
import com.velvobex.tennislocker.models.Session
import com.velvobex.tennislocker.models.UpdateAttendanceRecord
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import javax.inject.Inject

/**
 * Allows coaches to set when a player has left early or if they were late.
 *
 */

class TakeAttendanceAdjustmentDialog : BottomSheetDialogFragment(), Injectable {

    /**
     * Must be injected before onViewCreated, which uses it to build playerViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated; updateRollCallRecord and updateRollCall both depend on it being
     * set first.
     */
    private lateinit var playerViewModel: PlayerViewModel

    @BindView(R.id.tv_sub_title)
    lateinit var tvSubtitle: TextView

    @BindView(R.id.sp_left_early_minutes)
    lateinit var spLeftEarlyMinutes: Spinner

    @BindView(R.id.sp_was_late_minutes)
    lateinit var spWasLateMinutes: Spinner

    @BindView(R.id.switch_left_early)
    lateinit var switchLeftEarly: SwitchCompat

    @BindView(R.id.switch_was_late)
    lateinit var switchWasLate: SwitchCompat

    @BindView(R.id.layout_early_by)
    lateinit var layoutEarlyBy: View

    @BindView(R.id.layout_late_by)
    lateinit var layoutLateBy: View

    @BindView(R.id.bt_save)
    lateinit var btSave: Button

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    /**
     * Starts as the record from the arguments and is replaced by updateRollCallRecord with
     * whatever the view model loads.
     */
    private lateinit var rollCallRecord: PlayerRollCallRecord
    private lateinit var session: Session
    /**
     * Only passed to loadPlayerRollCallForDay; saving uses session.groupId instead.
     */
    private var groupId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing record or session makes the dialog fail at creation rather than later when
        // views are filled.
        rollCallRecord = arguments?.getParcelable(EXTRA_ROLL_CALL)
                ?: throw IllegalArgumentException("TakeAttendanceAdjustmentDialog didn't receive a roll call")
        session = arguments?.getParcelable(EXTRA_SESSION)
                ?: throw IllegalArgumentException("TakeAttendanceAdjustmentDialog didn't receive a session")
        // Bundle.getLong returns 0 for an absent key, so this throw is reached only when arguments
        // itself is null.
        groupId = arguments?.getLong(EXTRA_GROUP_ID)
                ?: throw IllegalArgumentException("TakeAttendanceAdjustmentDialog didn't receive a group id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_attendance_adjustment, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        // Shown as "First Last - date" right away, before the load finishes; a null attendanceDate
        // falls back to the current date.
        val subTitle = String.format("%s %s - %s",
                rollCallRecord.firstName,
                rollCallRecord.lastName,
                Util.Formatting.formatFullDateWithNoWeekday(rollCallRecord.attendanceDate ?: getDefaultCalendar()))
        tvSubtitle.text = subTitle

        val sessionId = session.sessionId
        // The roll call is loaded for today from getDefaultCalendar, not for the record's
        // attendanceDate.
        val date = getDefaultCalendar()

        // LOADING hides the switches behind the progress bar; every other status, errors included,
        // fills the form with the returned data or the original record.
        playerViewModel.loadPlayerRollCallForDay(groupId, sessionId, date, rollCallRecord).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    loading(true)
                }
                else -> {
                    var attendanceRecord = it.data
                    if (attendanceRecord == null) {
                        attendanceRecord = rollCallRecord
                    }
                    updateRollCallRecord(attendanceRecord)
                    loading(false)
                }
            }
        })
    }

    /**
     * The switches and the progress bar are always in opposite visibility states.
     */
    private fun loading(enable: Boolean){
        switchWasLate.setVisible(!enable)
        switchLeftEarly.setVisible(!enable)
        progress.setVisible(enable)
    }

    fun updateRollCallRecord(rollCallRecord: PlayerRollCallRecord) {
        // Writing the record back into the arguments means a recreated fragment's onCreate reads
        // the latest record, not the original one.
        arguments?.putParcelable(EXTRA_ROLL_CALL, rollCallRecord)

        this.rollCallRecord = rollCallRecord

        val subTitle = String.format("%s %s - %s",
                rollCallRecord.firstName,
                rollCallRecord.lastName,
                Util.Formatting.formatFullDateWithNoWeekday(rollCallRecord.attendanceDate ?: getDefaultCalendar()))
        tvSubtitle.text = subTitle

        // The spinners share one scale: position p stands for (p + 1) * 5 minutes, and
        // updateRollCall and the selections below rely on that mapping.
        val minutes = resources.getStringArray(R.array.minutes)

        spWasLateMinutes.adapter = TennisLockerSpinnerAdapter(requireContext(), R.layout.spinner_list_item, R.id.text, minutes.toList())
        spLeftEarlyMinutes.adapter = TennisLockerSpinnerAdapter(requireContext(), R.layout.spinner_list_item, R.id.text, minutes.toList())

        // Listeners are attached before the switches are set below, so turning a switch on here
        // also runs the grow animation and reveals its minutes layout.
        switchLeftEarly.setOnCheckedChangeListener { compoundButton, isChecked ->
            runAnimation(layoutEarlyBy, isChecked)
        }

        switchWasLate.setOnCheckedChangeListener { compoundButton, isChecked ->
            runAnimation(layoutLateBy, isChecked)
        }

        // Example: lateByMinutes 15 gives 15 / 5 - 1 = 2, the third entry; integer division makes
        // 12 land on position 1, which saves back as 10.
        if (rollCallRecord.wasLate == true) {
            switchWasLate.isChecked = true
            spWasLateMinutes.setSelection(((rollCallRecord.lateByMinutes
                    ?: 0) / 5) - 1)
        }

        if (rollCallRecord.leftEarly == true) {
            switchLeftEarly.isChecked = true
            spLeftEarlyMinutes.setSelection(((rollCallRecord.leftEarlyByMinutes
                    ?: 0) / 5) - 1)
        }

        // An attended player already has an attendanceId to update; otherwise a record must be
        // created first to obtain one.
        btSave.setOnClickListener {
            if (rollCallRecord.hasAttended) {
                updateRollCall()
            } else {

                // The new record is saved with wasLate and leftEarly false; the chosen values are
                // applied by updateRollCall once the id comes back.
                val newAttendanceRecord = NewAttendanceRecord(
                        session = session.sessionId,
                        playerId = rollCallRecord.playerId,
                        attendanceDate = getDefaultCalendar(),
                        groupId = session.groupId,
                        isRetro = false,
                        wasLate = false,
                        leftEarly = false
                )

                playerViewModel.saveAttendance(newAttendanceRecord).observe(viewLifecycleOwner, Observer {
                    when (it?.status) {
                        Status.LOADING -> {
                            progress.visibility = View.VISIBLE
                            btSave.isEnabled = false
                        }
                        Status.SUCCESS -> {
                            // The new record's id is stored so updateRollCall targets it; this
                            // assumes a SUCCESS result always carries data.
                            rollCallRecord.attendanceId = it.data!!
                            updateRollCall()
                        }
                        else -> {
                            // On failure the button is re-enabled so the coach can retry the whole
                            // save.
                            Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                            progress.visibility = View.GONE
                            btSave.isEnabled = true
                        }
                    }
                })
            }
        }
    }

    private fun updateRollCall() {
        // The values are read from the switches and spinners at save time, not from
        // rollCallRecord.
        val wasLate = switchWasLate.isChecked
        val leftEarly = switchLeftEarly.isChecked
        // Example: the late switch on with position 2 selected gives (2 + 1) * 5 = 15 minutes; a
        // switch that is off always sends 0.
        val late = if (wasLate) (spWasLateMinutes.selectedItemPosition + 1) * 5 else 0
        val early = if (leftEarly) (spLeftEarlyMinutes.selectedItemPosition + 1) * 5 else 0
        val attendanceId = rollCallRecord.attendanceId
        val facilityId = session.facilityId
        val sessionGroupId = session.groupId
        val playerId = rollCallRecord.playerId

        // Sends the session's facility and group with the player id and a coachId of 0L; each
        // status updates the same progress bar and button as the create step.
        playerViewModel.updateAttendance(attendanceId, UpdateAttendanceRecord(
                facilityId = facilityId,
                groupId = sessionGroupId,
                playerId = playerId,
                coachId = 0L,
                wasLate = wasLate,
                lateByMinutes = late,
                leftEarly = leftEarly,
                leftEarlyByMinutes = early
        )).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                    btSave.isEnabled = false
                }
                Status.SUCCESS -> {
                    // Only a successful update closes the dialog; the create step alone never
                    // does.
                    dismiss()
                }
                else -> {
                    // The toast takes its context from the button rather than requireContext.
                    Toast.makeText(btSave.context, R.string.error_retry_later, Toast.LENGTH_LONG).show()
                    progress.visibility = View.GONE
                    btSave.isEnabled = true
                }
            }
        })
    }

    /**
     * Inflates fresh grow and shrink animators from the animator resources on each call. Only the
     * one matching show is started; the view becomes VISIBLE when growing ends and GONE when
     * shrinking ends.
     */
    private fun runAnimation(v: View, show: Boolean) {
        val growAnimator = AnimatorInflater.loadAnimator(requireContext(), R.animator.grow_fade_in) as AnimatorSet
        growAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Visibility changes only at the end, so during the grow animation the view keeps
                // whatever visibility it already had.
                v.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        val shrinkAnimator = AnimatorInflater.loadAnimator(requireContext(), R.animator.shrink_fade_out) as AnimatorSet
        if (show) {
            growAnimator.setTarget(v)
            growAnimator.start()
        } else {
            shrinkAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    v.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            shrinkAnimator.setTarget(v)
            shrinkAnimator.start()
        }
    }

    companion object {
        private const val EXTRA_ROLL_CALL = "extra-roll-call"
        private const val EXTRA_SESSION = "extra-session"
        private const val EXTRA_GROUP_ID = "extra-group-id"

        /**
         * A null session is accepted here but makes onCreate throw when the dialog is created;
         * groupId is stored as is, with 0 allowed.
         */
        @JvmStatic
        fun newInstance(playerRollCallRecord: PlayerRollCallRecord, session: Session?, groupId: Long): TakeAttendanceAdjustmentDialog {
            return TakeAttendanceAdjustmentDialog().apply {
                val args = Bundle()
                args.putParcelable(EXTRA_ROLL_CALL, playerRollCallRecord)
                args.putParcelable(EXTRA_SESSION, session)
                args.putLong(EXTRA_GROUP_ID, groupId)
                arguments = args
            }
        }
    }

}
