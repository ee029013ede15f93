/*
 * Finds the spinner and the apply button of an AnalyticGroupFilterDialog inside a given view and
 * stores them in the dialog's fields. The binding keeps the dialog until unbind, which releases
 * the dialog and nulls those fields.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class AnalyticGroupFilterDialog_ViewBinding implements Unbinder {
  private AnalyticGroupFilterDialog target;

  public AnalyticGroupFilterDialog_ViewBinding(AnalyticGroupFilterDialog target, View source) {
    this.target = target;

    target.spGroups = Utils.findRequiredViewAsType(source, R.id.sp_available_groups, "field 'spGroups'", Spinner.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.btn_applyFilter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    AnalyticGroupFilterDialog target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding views that belong to a layout which is no
    // longer in use.
    target.spGroups = null;
    target.btApplyFilter = null;
  }
}
