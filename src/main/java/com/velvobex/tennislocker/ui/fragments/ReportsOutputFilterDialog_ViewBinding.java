/*
 * Binds the time-frame spinner and apply button of a ReportsOutputFilterDialog, and clears both on
 * a single permitted unbind.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ReportsOutputFilterDialog_ViewBinding implements Unbinder {
  private ReportsOutputFilterDialog target;

  public ReportsOutputFilterDialog_ViewBinding(ReportsOutputFilterDialog target, View source) {
    this.target = target;

    // Throws if the view under R.id.sp_time_frame is absent or not a Spinner.
    target.spTimeframe = Utils.findRequiredViewAsType(source, R.id.sp_time_frame, "field 'spTimeframe'", Spinner.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    ReportsOutputFilterDialog target = this.target;
    // Calling unbind twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spTimeframe = null;
    target.btApplyFilter = null;
  }
}
