/*
 * Looks up six views of a LeaderboardsFragment in the given root view: the filter banner, the
 * error and empty-state texts, the progress bar, the leaderboard list and the filter label. It
 * stores them in the fragment and nulls them again in unbind.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class LeaderboardsFragment_ViewBinding implements Unbinder {
  private LeaderboardsFragment target;

  public LeaderboardsFragment_ViewBinding(LeaderboardsFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed; a missing id or wrong view class throws with the field's
    // name and leaves the later fields unset.
    target.tvFilterBanner = Utils.findRequiredViewAsType(source, R.id.tv_filter_banner, "field 'tvFilterBanner'", TextView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvNoDataToShow = Utils.findRequiredViewAsType(source, R.id.tv_no_data_to_show, "field 'tvNoDataToShow'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rvLeaderboard = Utils.findRequiredViewAsType(source, R.id.rv_leaderboard, "field 'rvLeaderboard'", RecyclerView.class);
    target.lblSelectFilters = Utils.findRequiredViewAsType(source, R.id.lbl_select_filters, "field 'lblSelectFilters'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaderboardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail fast at the check above.
    this.target = null;

    target.tvFilterBanner = null;
    target.tvSomethingWrong = null;
    target.tvNoDataToShow = null;
    target.progress = null;
    target.rvLeaderboard = null;
    target.lblSelectFilters = null;
  }
}
