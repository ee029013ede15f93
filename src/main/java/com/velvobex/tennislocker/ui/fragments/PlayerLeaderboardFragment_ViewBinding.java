/*
 * Looks up the progress bar, the two status texts and the leaderboard list by id in the fragment's
 * inflated view, stores them in its fields, and nulls them again on unbind. Every lookup is
 * required, so a layout missing one of the ids fails in the constructor instead of leaving a null
 * field.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerLeaderboardFragment_ViewBinding implements Unbinder {
  private PlayerLeaderboardFragment target;

  public PlayerLeaderboardFragment_ViewBinding(PlayerLeaderboardFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ProgressBar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.rvLeaderboard = Utils.findRequiredViewAsType(source, R.id.rv_leaderboard, "field 'rvLeaderboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlayerLeaderboardFragment target = this.target;
    // A binding can be cleared once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.tvNoData = null;
    target.tvSomethingWrong = null;
    target.rvLeaderboard = null;
  }
}
