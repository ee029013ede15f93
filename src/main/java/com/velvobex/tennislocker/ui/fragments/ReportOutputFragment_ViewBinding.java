/*
 * Links five views of a ReportOutputFragment layout to its fields and later clears them. The
 * constructor finds each view by id under source and checks its type; unbind nulls those fields
 * and forgets the target, so it is valid once per binding.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ReportOutputFragment_ViewBinding implements Unbinder {
  private ReportOutputFragment target;

  public ReportOutputFragment_ViewBinding(ReportOutputFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or it is not a RecyclerView; the quoted field name
    // appears in that error.
    target.rvReports = Utils.findRequiredViewAsType(source, R.id.rv_reports, "field 'rvReports'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvNoDataToShow = Utils.findRequiredViewAsType(source, R.id.tv_no_data_to_show, "field 'tvNoDataToShow'", TextView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvFilterBanner = Utils.findRequiredViewAsType(source, R.id.tv_filter_banner, "field 'tvFilterBanner'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportOutputFragment target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the detached views be collected while the fragment object
    // lives on.
    target.rvReports = null;
    target.progress = null;
    target.tvNoDataToShow = null;
    target.tvSomethingWrong = null;
    target.tvFilterBanner = null;
  }
}
