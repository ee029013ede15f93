/*
 * Binds the widgets of a PlayerPracticeMatchesFilterDialogFragment from a source view: the apply
 * button, the all, won and lost match toggles, the year and opponent spinners, a progress bar and
 * the root layout. unbind drops the fragment reference, then nulls these eight fields. The binding
 * is single-use: after unbind it cannot be cleared again.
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

public final class PlayerPracticeMatchesFilterDialogFragment_ViewBinding implements Unbinder {
  private PlayerPracticeMatchesFilterDialogFragment target;

  public PlayerPracticeMatchesFilterDialogFragment_ViewBinding(
      PlayerPracticeMatchesFilterDialogFragment target, View source) {
    this.target = target;

    // The apply button is bound first here, but order matters only for which missing view is
    // reported first, since each lookup is independent.
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
    target.btAllMatches = Utils.findRequiredViewAsType(source, R.id.bt_all_matches, "field 'btAllMatches'", TextView.class);
    target.btWonMatches = Utils.findRequiredViewAsType(source, R.id.bt_won_matches, "field 'btWonMatches'", TextView.class);
    target.btLostMatches = Utils.findRequiredViewAsType(source, R.id.bt_lost_matches, "field 'btLostMatches'", TextView.class);
    // Year and opponent spinners are separate views with their own ids, so each one is filled and
    // read independently by the fragment.
    target.spAvailableYears = Utils.findRequiredViewAsType(source, R.id.sp_available_years, "field 'spAvailableYears'", Spinner.class);
    target.spAvailableOpponents = Utils.findRequiredViewAsType(source, R.id.sp_available_opponents, "field 'spAvailableOpponents'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // layoutRoot uses findRequiredView with no type argument, so any View at R.id.layout_root is
    // accepted and the field is typed only as View.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
  }

  @Override
  public void unbind() {
    PlayerPracticeMatchesFilterDialogFragment target = this.target;
    // Once target is null a further unbind throws IllegalStateException, which flags a lifecycle
    // path that unbinds twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, including layoutRoot, so the fragment holds
    // no views from a destroyed layout.
    target.btApplyFilter = null;
    target.btAllMatches = null;
    target.btWonMatches = null;
    target.btLostMatches = null;
    target.spAvailableYears = null;
    target.spAvailableOpponents = null;
    target.progressBar = null;
    target.layoutRoot = null;
  }
}
