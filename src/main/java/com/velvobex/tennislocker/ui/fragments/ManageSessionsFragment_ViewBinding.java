/*
 * Attaches the sessions screen's views to a ManageSessionsFragment and detaches them later. The
 * constructor looks up a RecyclerView, two status TextViews and a ProgressBar under the root view
 * and stores them in the fragment. unbind clears those four fields and the held fragment, and it
 * is allowed only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ManageSessionsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private ManageSessionsFragment target;

    public ManageSessionsFragment_ViewBinding(ManageSessionsFragment target, View source) {
        this.target = target;

        // The sessions list is an ordinary RecyclerView; a view of an incompatible type under
        // rv_sessions makes the typed lookup throw.
        target.rvSessions = Utils.findRequiredViewAsType(source, R.id.rv_sessions, "field 'rvSessions'", RecyclerView.class);
        target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        // The shared progress id is stored in a field named progressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ManageSessionsFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSessions = null;
        target.tvSomethingWrong = null;
        target.tvNoData = null;
        target.progressBar = null;
    }
}
