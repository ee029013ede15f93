/*
 * Binds a FitnessTestListFragment's test list, progress bar and two message text views to views
 * found under one root view, and sets them back to null on unbind.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class FitnessTestListFragment_ViewBinding implements Unbinder {
  private FitnessTestListFragment target;

  public FitnessTestListFragment_ViewBinding(FitnessTestListFragment target, View source) {
    this.target = target;

    target.rvTests = Utils.findRequiredViewAsType(source, R.id.rv_tests, "field 'rvTests'", RecyclerView.class);
    // The same numeric id literal as the facility events progress bar, looked up as a ProgressBar;
    // a view with that id but of another type makes binding throw.
    target.progressBar = Utils.findRequiredViewAsType(source, 2131363580, "field 'progressBar'", ProgressBar.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvNoDataToShow = Utils.findRequiredViewAsType(source, R.id.tv_no_data_to_show, "field 'tvNoDataToShow'", TextView.class);
  }

  @Override
  public void unbind() {
    FitnessTestListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means any later unbind stops at the guard above.
    this.target = null;

    target.rvTests = null;
    target.progressBar = null;
    target.tvSomethingWrong = null;
    target.tvNoDataToShow = null;
  }
}
