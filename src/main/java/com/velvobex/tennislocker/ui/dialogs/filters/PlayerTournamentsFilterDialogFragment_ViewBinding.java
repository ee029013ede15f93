/*
 * Binds the apply button and the year spinner of the tournaments filter layout to
 * PlayerTournamentsFilterDialogFragment and releases both in unbind, under the ButterKnife
 * Unbinder contract; construct it only once the dialog's view exists.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerTournamentsFilterDialogFragment_ViewBinding implements Unbinder {
  private PlayerTournamentsFilterDialogFragment target;

  public PlayerTournamentsFilterDialogFragment_ViewBinding(
      PlayerTournamentsFilterDialogFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if bt_apply_filter is missing from source or is not a Button.
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
    target.spAvailableYears = Utils.findRequiredViewAsType(source, R.id.sp_available_years, "field 'spAvailableYears'", Spinner.class);
  }

  @Override
  public void unbind() {
    PlayerTournamentsFilterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.btApplyFilter = null;
    target.spAvailableYears = null;
  }
}
