/*
 * Binds the score picker dialog to its layout and routes two clicks to it. The constructor assigns
 * two NumberPickers and three TextViews to the dialog's fields. It then attaches click listeners
 * to the save view, which calls saveFunction, and to the cancel text, which calls cancelFunction.
 * unbind nulls the fields and removes both listeners, so the dialog gets no callbacks after that.
 */
package com.velvobex.tennislocker.ui.dialogs;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ScorePickerDialog_ViewBinding implements Unbinder {
  private ScorePickerDialog target;

  /**
   * saveView and cancelView are kept only so unbind can detach the listeners, because each
   * listener holds a reference to target.
   */
  private View saveView;

  private View cancelView;

  public ScorePickerDialog_ViewBinding(final ScorePickerDialog target, View source) {
    this.target = target;

    target.scoreOnePicker = Utils.findRequiredViewAsType(source, R.id.score_1_picker, "field 'scoreOnePicker'", NumberPicker.class);
    target.scoreTwoPicker = Utils.findRequiredViewAsType(source, R.id.score_2_picker, "field 'scoreTwoPicker'", NumberPicker.class);
    target.playerOne = Utils.findRequiredViewAsType(source, R.id.player_one, "field 'playerOne'", TextView.class);
    target.playerTwo = Utils.findRequiredViewAsType(source, R.id.player_two, "field 'playerTwo'", TextView.class);
    target.pickerTitle = Utils.findRequiredViewAsType(source, R.id.score_picker_title, "field 'pickerTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.score_picker_save, "method 'saveFunction'");
    saveView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // being handled, so a quick double tap runs saveFunction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveFunction();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_text, "method 'cancelFunction'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelFunction();
      }
    });
  }

  @Override
  public void unbind() {
    ScorePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreOnePicker = null;
    target.scoreTwoPicker = null;
    target.playerOne = null;
    target.playerTwo = null;
    target.pickerTitle = null;

    // Removing the listeners stops a late click on a still-visible view from calling into a dialog
    // whose fields are already null.
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
