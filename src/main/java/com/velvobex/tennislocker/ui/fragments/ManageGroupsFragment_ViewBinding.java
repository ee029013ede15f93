/*
 * Attaches the groups screen's views to a ManageGroupsFragment and detaches them later. The
 * constructor looks up the list, two status texts and a progress bar by id under the root view and
 * assigns them to the fragment's fields. unbind clears those four fields and this object's
 * reference to the fragment. unbind may be called only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class ManageGroupsFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind, so a null value signals that the bindings were
     * cleared.
     */
    private ManageGroupsFragment target;

    public ManageGroupsFragment_ViewBinding(ManageGroupsFragment target, View source) {
        this.target = target;

        // The groups list must be the index fast-scroll recycler type declared under rv_groups, or
        // the typed lookup throws and names rvGroups.
        target.rvGroups = Utils.findRequiredViewAsType(source, R.id.rv_groups, "field 'rvGroups'", IndexFastScrollRecyclerView.class);
        target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        // The progress id is shared with the other manage screens; here it goes to a field named
        // progressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ManageGroupsFragment target = this.target;
        // A repeated unbind throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGroups = null;
        target.tvSomethingWrong = null;
        target.tvNoData = null;
        target.progressBar = null;
    }
}
