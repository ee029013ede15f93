/*
 * Connects the list, title, progress bar and two message views of a ReportTypesFragment to its
 * fields, then nulls them on unbind. Lookups happen once in the constructor; unbind needs target
 * still set, so only the first call after binding succeeds.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ReportTypesFragment_ViewBinding implements Unbinder {
  private ReportTypesFragment target;

  public ReportTypesFragment_ViewBinding(ReportTypesFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, naming rvReportTypes in the
    // message.
    target.rvReportTypes = Utils.findRequiredViewAsType(source, R.id.rv_report_types, "field 'rvReportTypes'", RecyclerView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvNoDataToShow = Utils.findRequiredViewAsType(source, R.id.tv_no_data_to_show, "field 'tvNoDataToShow'", TextView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportTypesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, leaving the fragment with no view
    // references.
    target.rvReportTypes = null;
    target.lblTitle = null;
    target.progress = null;
    target.tvNoDataToShow = null;
    target.tvSomethingWrong = null;
  }
}
