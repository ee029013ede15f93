/*
 * Binds the nine views of the goal creation form: title and video link inputs, a goal area
 * spinner, an end-date picker control with its date label, the create button, an error message,
 * the progress bar and the root. Every lookup runs against the inflated view passed to the
 * constructor. unbind nulls the same nine fields and refuses a second call.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;

public final class CreateGoalFragment_ViewBinding implements Unbinder {
  private CreateGoalFragment target;

  public CreateGoalFragment_ViewBinding(CreateGoalFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The root and the end-date picker are looked up without a class check, so a view of any type
    // under those ids binds.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.etGoalTitle = Utils.findRequiredViewAsType(source, R.id.et_goal_title, "field 'etGoalTitle'", TextInputEditText.class);
    target.spGoalAreas = Utils.findRequiredViewAsType(source, R.id.sp_goal_areas, "field 'spGoalAreas'", Spinner.class);
    // The id bt_end_date_picker and the field btSelectEndDate have different names, so searching
    // for one will not find the other.
    target.btSelectEndDate = Utils.findRequiredView(source, R.id.bt_end_date_picker, "field 'btSelectEndDate'");
    target.tvEndGoalDate = Utils.findRequiredViewAsType(source, R.id.tv_goal_end_date, "field 'tvEndGoalDate'", TextView.class);
    target.etVideoLink = Utils.findRequiredViewAsType(source, R.id.et_video_link, "field 'etVideoLink'", TextInputEditText.class);
    target.btCreateGoal = Utils.findRequiredViewAsType(source, R.id.bt_create_goal, "field 'btCreateGoal'", Button.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateGoalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.layoutRoot = null;
    target.etGoalTitle = null;
    target.spGoalAreas = null;
    target.btSelectEndDate = null;
    target.tvEndGoalDate = null;
    target.etVideoLink = null;
    target.btCreateGoal = null;
    target.tvErrorMessage = null;
  }
}
