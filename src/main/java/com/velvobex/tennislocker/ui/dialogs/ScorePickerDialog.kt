/*
 * Lets the user pick a score from 0 to 21 for each of two named players in one set, using a bottom
 * sheet. newInstances packs the starting scores, the player names and the set number into the
 * arguments. onViewCreated sets the picker ranges first and then loads those values. Save passes
 * both picked values to actionSave and closes the sheet; cancel only closes it.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.OnClick
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.RoundedBottomSheetDialogFragment
import com.velvobex.tennislocker.extension.setDivider

class ScorePickerDialog : RoundedBottomSheetDialogFragment() {

  @BindView(R.id.score_picker_title) lateinit var pickerTitle: TextView
  @BindView(R.id.player_one) lateinit var playerOne: TextView
  @BindView(R.id.player_two) lateinit var playerTwo: TextView
  @BindView(R.id.score_1_picker) lateinit var scoreOnePicker: NumberPicker
  @BindView(R.id.score_2_picker) lateinit var scoreTwoPicker: NumberPicker

  /**
   * Called with (player one score, player two score) on save; if it is null, save just dismisses.
   */
  var actionSave : ((Int, Int) -> Unit)? = null

  override val layoutId: Int
    get() = R.layout.dialog_score_picker

  @OnClick(R.id.score_picker_save)
  fun saveFunction() {
    actionSave?.invoke(scoreOnePicker.value, scoreTwoPicker.value)
    dismiss()
  }

  @OnClick(R.id.cancel_text)
  fun cancelFunction() {
    dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The ranges are set before the values from the arguments, because NumberPicker keeps its
    // value within minValue..maxValue.
    scoreOnePicker.minValue = 0
    scoreOnePicker.maxValue = 21
    scoreOnePicker.setDivider(R.drawable.custom_score_picker_divider)
    scoreTwoPicker.minValue = 0
    scoreTwoPicker.maxValue = 21
    scoreTwoPicker.setDivider(R.drawable.custom_score_picker_divider)

    // These literal keys match the companion constants. A missing score reads as 0, and a missing
    // name reads as null. For example, newInstances(2, 6, 4, ...) opens with the pickers at 6 and
    // 4 and the set number 2 in the title.
    arguments?.let {
      playerOne.text = it.getString("player_1")
      playerTwo.text = it.getString("player_2")
      pickerTitle.text = String.format(getString(R.string.score_picker_title), it.getInt("settings"))
      scoreOnePicker.value = it.getInt("one")
      scoreTwoPicker.value = it.getInt("two")
    }

  }

  /**
   * Uses the class name as the fragment tag.
   */
  fun show(fragmentManager: FragmentManager) {
    super.show(fragmentManager, TAG)
  }

  companion object {
    private val TAG = ScorePickerDialog::class.java.name

    private val PLAYER_ONE = "player_1"
    private val PLAYER_TWO = "player_2"
    private val SCORE_ONE = "one"
    private val SCORE_TWO = "two"
    private val CURRENT_SETTING = "settings"

    /**
     * The scores here only set where the pickers start; the result comes back through actionSave,
     * which the caller assigns separately.
     */
    fun newInstances(currentSettingScore: Int,
                     scoreOne: Int, scoreTwo: Int, playOne: String,
                     playTwo: String): ScorePickerDialog {
      val scorePickerDialog = ScorePickerDialog()
      val args = Bundle()
      args.putInt(SCORE_ONE, scoreOne)
      args.putInt(SCORE_TWO, scoreTwo)
      args.putInt(CURRENT_SETTING, currentSettingScore)
      args.putString(PLAYER_ONE, playOne)
      args.putString(PLAYER_TWO, playTwo)
      scorePickerDialog.arguments = args
      return scorePickerDialog
    }
  }
}
