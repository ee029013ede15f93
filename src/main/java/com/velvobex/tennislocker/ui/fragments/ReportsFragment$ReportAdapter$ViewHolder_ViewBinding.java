/*
 * Binds the title label of one report row to its view holder and releases it again. The
 * constructor finds the label by id in the row view and throws if it is missing or is not a
 * TextView. Unbind runs once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ReportsFragment$ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportsFragment.ReportAdapter.ViewHolder target;

    public ReportsFragment$ReportAdapter$ViewHolder_ViewBinding(ReportsFragment.ReportAdapter.ViewHolder target,
            View source) {
        this.target = target;
        target.tvReportTypeName = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'tvReportTypeName'",
                TextView.class);
    }

    @Override
    public void unbind() {
        ReportsFragment.ReportAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvReportTypeName = null;
    }
}
