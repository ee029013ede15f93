/*
 * Binds five views from an inflated layout to GoalsListFragment fields when constructed, and
 * clears them on unbind. Each lookup goes by id under source and casts to the field's declared
 * widget type. unbind works only once, because it nulls the target before clearing the fields.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class GoalsListFragment_ViewBinding implements Unbinder {
  private GoalsListFragment target;

  public GoalsListFragment_ViewBinding(GoalsListFragment target, View source) {
    this.target = target;

    // Throws if R.id.progressBar is missing from source or is not a ProgressBar, so the layout
    // must contain every id looked up here.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progress'", ProgressBar.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvNoDataToShow = Utils.findRequiredViewAsType(source, R.id.tv_no_data_show, "field 'tvNoDataToShow'", TextView.class);
    target.rvGoals = Utils.findRequiredViewAsType(source, R.id.rv_goals, "field 'rvGoals'", RecyclerView.class);
    target.tvFilterBanner = Utils.findRequiredViewAsType(source, R.id.tv_filter_banner, "field 'tvFilterBanner'", TextView.class);
  }

  @Override
  public void unbind() {
    GoalsListFragment target = this.target;
    // Guards against a second unbind: target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references stops the fragment from holding views after its layout is destroyed.
    target.progress = null;
    target.tvSomethingWrong = null;
    target.tvNoDataToShow = null;
    target.rvGoals = null;
    target.tvFilterBanner = null;
  }
}
