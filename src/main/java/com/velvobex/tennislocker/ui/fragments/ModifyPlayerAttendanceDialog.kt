/*
 * Bottom sheet for one player on one day, offering to delete that day's attendance or to open the
 * retroactive-attendance dialog. newInstance packs the attendance, player and date into arguments,
 * onCreate unpacks and checks them, and onViewCreated wires the views. A PlayerViewModel query for
 * the day's records decides whether delete is enabled. The caller sets the two public callbacks,
 * which receive the outcome of either action.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.RoundedBottomSheetDialogFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerAttendanceView
import com.velvobex.tennislocker.models.SessionAttendanceRecord
import com.velvobex.tennislocker.ui.dialogs.AddRetroAttendanceDialog
import com.velvobex.tennislocker.ui.dialogs.IAttendanceAdjustmentResultListener
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import java.util.Calendar
import javax.inject.Inject

class ModifyPlayerAttendanceDialog : RoundedBottomSheetDialogFragment(), Injectable {
  companion object {
    /**
     * Argument keys are written in newInstance and read in onCreate, so both sides must use the
     * same constants.
     */
    private const val EXTRA_ATTENDANCE = "extra-attendance"
    private const val EXTRA_PLAYER = "extra-player"
    private const val EXTRA_SELECTED_DATE = "extra-selected-date"

    @JvmStatic
    fun newInstance(
      playerAttendance: PlayerAttendanceView?,
      player: Player,
      selectedDate: Calendar
    ) = ModifyPlayerAttendanceDialog().apply {
      arguments = Bundle().apply {
        putParcelable(EXTRA_ATTENDANCE, playerAttendance)
        putParcelable(EXTRA_PLAYER, player)
        // Only the instant is stored; onCreate rebuilds it into a default calendar, so the passed
        // Calendar's own settings are not carried over.
        putLong(EXTRA_SELECTED_DATE, selectedDate.timeInMillis)
      }
    }
  }

  override val layoutId = R.layout.dialog_modify_player_attendance

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  private lateinit var playerViewModel: PlayerViewModel
  /**
   * Null when the caller has no attendance to pass; the delete controls then stay disabled.
   */
  private var attendance: PlayerAttendanceView? = null
  private lateinit var player: Player
  private lateinit var selectedDate: Calendar
  var attendanceAdjustmentListener: IAttendanceAdjustmentResultListener? = null
  var onDeleteClicked: ((SessionAttendanceRecord) -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.apply {
      attendance = getParcelable(EXTRA_ATTENDANCE)

      player = getParcelable(EXTRA_PLAYER) ?: throw IllegalArgumentException(
          "AddRetroAttendanceDialog didn't receive a player record")

      // A missing date returns the -1 default and is rejected, so player and selectedDate are
      // always set before onViewCreated reads them.
      if(getLong(EXTRA_SELECTED_DATE, -1) != -1L) {
        selectedDate = getDefaultCalendar().apply {
          timeInMillis = getLong(EXTRA_SELECTED_DATE)
        }
      } else {
        throw IllegalArgumentException(
            "AddRetroAttendanceDialog didn't receive a date")
      }
    } ?: throw IllegalArgumentException(
        "AddRetroAttendanceDialog didn't receive a player record")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireView().findViewById<TextView>(R.id.tv_date).apply {
      text = Util.Formatting.formatFullDate(selectedDate)
    }

    playerViewModel = ViewModelProviders.of(this, viewModelFactory)
      .get(PlayerViewModel::class.java)

    requireView().findViewById<ImageView>(R.id.ic_delete_attendance).apply {
      // Delete stays disabled until the day's records arrive, and for good if attendance or its
      // date is null.
      isEnabled = false
    }
    attendance?.apply {
      attendanceDate?.apply {
        // Each time the day's records change, this re-enables or disables both delete views and
        // replaces the click listener.
        playerViewModel.getPlayerAttendanceForDay(this).observe(this@ModifyPlayerAttendanceDialog,
            Observer { sessions ->
              val isEnabled = sessions.isNotEmpty()
              requireView().findViewById<TextView>(R.id.tv_delete_attendance).apply {
                this.isEnabled = isEnabled
              }
              requireView().findViewById<ImageView>(R.id.ic_delete_attendance).apply {
                this.isEnabled = isEnabled
              }
              requireView().findViewById<TextView>(R.id.tv_delete_attendance).apply {
                setOnClickListener {
                  dismiss()
                  // Only the first of the day's records is passed on; the text is disabled when
                  // the list is empty, so a tap never reaches first() on an empty list.
                  onDeleteClicked?.invoke(sessions.first())
                }
              }
            })
      }
    }

    requireView().findViewById<TextView>(R.id.tv_add_retro_attendance).apply {
      setOnClickListener {
        val dialog = AddRetroAttendanceDialog.newInstance(attendance, player, selectedDate)
        // The listener is handed on so the caller gets the retroactive result even though this
        // dialog dismisses itself next.
        dialog.onRetroAttendanceListener = attendanceAdjustmentListener
        dialog.show(requireFragmentManager(), "dialog")
        dismiss()
      }
    }
  }
}
