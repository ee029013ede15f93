/*
 * Binds PlayerGoalsFragment's list, progress bar and two message views from the inflated layout,
 * and releases them through ButterKnife's Unbinder. The constructor resolves four views by id
 * under source. unbind clears the stored fragment and then nulls those four fields, throwing on a
 * repeated call.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerGoalsFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private PlayerGoalsFragment target;

  public PlayerGoalsFragment_ViewBinding(PlayerGoalsFragment target, View source) {
    this.target = target;

    target.rvGoals = Utils.findRequiredViewAsType(source, R.id.rv_goals, "field 'rvGoals'", RecyclerView.class);
    // Any view with this id and of the wrong type makes binding fail with an error that names the
    // progress field.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerGoalsFragment target = this.target;
    // A second unbind throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoals = null;
    target.progress = null;
    target.tvNoData = null;
    target.tvSomethingWrong = null;
  }
}
