/*
 * Looks up the match-mode spinner, the match-result spinner and the apply button of an
 * AnalyticPlayerPracticeMatchesFilterDialog in a source view and stores them on the dialog. unbind
 * clears the stored dialog and those three fields, and may run only once per binding.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class AnalyticPlayerPracticeMatchesFilterDialog_ViewBinding implements Unbinder {
  private AnalyticPlayerPracticeMatchesFilterDialog target;

  public AnalyticPlayerPracticeMatchesFilterDialog_ViewBinding(
      AnalyticPlayerPracticeMatchesFilterDialog target, View source) {
    this.target = target;

    // Both spinners are bound by distinct ids, and the apply button uses bt_apply_filter like most
    // of the other filter dialogs.
    target.spMatchModes = Utils.findRequiredViewAsType(source, R.id.sp_match_modes, "field 'spMatchModes'", Spinner.class);
    target.spMatchResult = Utils.findRequiredViewAsType(source, R.id.sp_match_result, "field 'spMatchResult'", Spinner.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    AnalyticPlayerPracticeMatchesFilterDialog target = this.target;
    // Guards against double unbinding: after the first call the target is null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spMatchModes = null;
    target.spMatchResult = null;
    target.btApplyFilter = null;
  }
}
