/*
 * Binds the group and session spinners, the progress bar, the apply button and the error text of
 * the attendance filter layout to TakeAttendanceFilterDialogFragment, and nulls all five in
 * unbind. It follows the ButterKnife Unbinder contract: build it once the dialog view exists, and
 * unbind at most once.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class TakeAttendanceFilterDialogFragment_ViewBinding implements Unbinder {
  private TakeAttendanceFilterDialogFragment target;

  public TakeAttendanceFilterDialogFragment_ViewBinding(
      TakeAttendanceFilterDialogFragment target, View source) {
    this.target = target;

    target.spAvailableGroups = Utils.findRequiredViewAsType(source, R.id.sp_available_groups, "field 'spAvailableGroups'", Spinner.class);
    target.spSessions = Utils.findRequiredViewAsType(source, R.id.sp_sessions, "field 'spSessions'", Spinner.class);
    // progress must be a ProgressBar and tvErrorMessage a TextView; a missing id or a different
    // class makes construction throw, naming the field.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeAttendanceFilterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeat call stops at the check above.
    this.target = null;

    target.spAvailableGroups = null;
    target.spSessions = null;
    target.progress = null;
    target.btApplyFilter = null;
    target.tvErrorMessage = null;
  }
}
