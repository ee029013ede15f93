/*
 * Attaches the courts screen's views to a ManageCourtsFragment and detaches them later. The
 * constructor finds a RecyclerView, two status TextViews and a ProgressBar under the given root
 * view and stores them in the fragment. unbind nulls the same four fields and the held fragment.
 * unbind is allowed only once after construction.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ManageCourtsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so a null value means the views are already
     * released.
     */
    private ManageCourtsFragment target;

    public ManageCourtsFragment_ViewBinding(ManageCourtsFragment target, View source) {
        this.target = target;

        // Courts use an ordinary RecyclerView; the type check fails if the layout declares an
        // incompatible class under rv_courts.
        target.rvCourts = Utils.findRequiredViewAsType(source, R.id.rv_courts, "field 'rvCourts'", RecyclerView.class);
        target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        // The shared progress id is stored in a field named progressBar here, while the coaches
        // binding calls it progress.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ManageCourtsFragment target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourts = null;
        target.tvSomethingWrong = null;
        target.tvNoData = null;
        target.progressBar = null;
    }
}
