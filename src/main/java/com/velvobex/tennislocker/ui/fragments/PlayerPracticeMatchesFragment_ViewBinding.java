/*
 * Binds the practice matches list, the progress bar and the two status texts of a
 * PlayerPracticeMatchesFragment from its inflated view, and nulls them on unbind. The constructor
 * runs every lookup as required, so it throws if the layout lacks an id or holds a view of another
 * class under it.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerPracticeMatchesFragment_ViewBinding implements Unbinder {
  private PlayerPracticeMatchesFragment target;

  public PlayerPracticeMatchesFragment_ViewBinding(PlayerPracticeMatchesFragment target,
      View source) {
    this.target = target;

    target.rvPracticeMatches = Utils.findRequiredViewAsType(source, R.id.rv_practice_matches, "field 'rvPracticeMatches'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ProgressBar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerPracticeMatchesFragment target = this.target;
    // Once cleared, the binding cannot be reused; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPracticeMatches = null;
    target.progress = null;
    target.tvNoData = null;
    target.tvSomethingWrong = null;
  }
}
