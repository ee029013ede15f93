/*
 * Binds the year spinner and the apply button of the practice-sessions filter layout to
 * PracticeSessionsFilterDialogFragment, then nulls them in unbind so the fragment keeps no view
 * references after teardown.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PracticeSessionsFilterDialogFragment_ViewBinding implements Unbinder {
  private PracticeSessionsFilterDialogFragment target;

  public PracticeSessionsFilterDialogFragment_ViewBinding(
      PracticeSessionsFilterDialogFragment target, View source) {
    this.target = target;

    // Each lookup requires its id in source and the stated widget class, or it throws an exception
    // naming the field.
    target.spAvailableYears = Utils.findRequiredViewAsType(source, R.id.sp_available_years, "field 'spAvailableYears'", Spinner.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    PracticeSessionsFilterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spAvailableYears = null;
    target.btApplyFilter = null;
  }
}
