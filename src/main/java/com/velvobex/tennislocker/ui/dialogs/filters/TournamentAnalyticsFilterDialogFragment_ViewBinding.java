/*
 * Binds the start and end date labels, their picker toggle views, two DatePicker widgets and the
 * apply button of the tournament analytics filter layout onto
 * TournamentAnalyticsFilterDialogFragment. Built once the dialog view exists, it sets every field,
 * and unbind clears the same seven fields and may be called only once.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class TournamentAnalyticsFilterDialogFragment_ViewBinding implements Unbinder {
  private TournamentAnalyticsFilterDialogFragment target;

  public TournamentAnalyticsFilterDialogFragment_ViewBinding(
      TournamentAnalyticsFilterDialogFragment target, View source) {
    this.target = target;

    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // The two toggle views are looked up without a class check, so any View type satisfies them;
    // the pickers below must be DatePicker instances under the ids cal_start_date and
    // cal_end_date.
    target.btShowEndDatePicker = Utils.findRequiredView(source, R.id.bt_show_end_date_picker, "field 'btShowEndDatePicker'");
    target.btShowStartDatePicker = Utils.findRequiredView(source, R.id.bt_show_start_date_picker, "field 'btShowStartDatePicker'");
    target.startDatePicker = Utils.findRequiredViewAsType(source, R.id.cal_start_date, "field 'startDatePicker'", DatePicker.class);
    target.endDatePicker = Utils.findRequiredViewAsType(source, R.id.cal_end_date, "field 'endDatePicker'", DatePicker.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    TournamentAnalyticsFilterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btShowEndDatePicker = null;
    target.btShowStartDatePicker = null;
    target.startDatePicker = null;
    target.endDatePicker = null;
    target.btApplyFilter = null;
  }
}
