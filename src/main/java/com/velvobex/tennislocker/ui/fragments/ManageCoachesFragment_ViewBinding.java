/*
 * Attaches the coaches screen's views to a ManageCoachesFragment and detaches them later. The
 * constructor looks up four views by id under the given root view and stores each one in a field
 * of the fragment. unbind clears those fields and drops this object's link to the fragment, so the
 * views are not held past their lifetime. unbind must come after the constructor and can run only
 * once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class ManageCoachesFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, then null; the null value is what marks the
     * bindings as cleared.
     */
    private ManageCoachesFragment target;

    public ManageCoachesFragment_ViewBinding(ManageCoachesFragment target, View source) {
        this.target = target;

        // The coaches list must have the index fast-scroll recycler type; a plain RecyclerView
        // under rv_coaches fails the type check.
        target.rvCoaches = Utils.findRequiredViewAsType(source, R.id.rv_coaches, "field 'rvCoaches'", IndexFastScrollRecyclerView.class);
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    }

    @Override
    public void unbind() {
        ManageCoachesFragment target = this.target;
        // A second unbind throws instead of silently doing nothing, which exposes double-release
        // bugs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The link is cleared before the fields, so the fragment is released even though it stays
        // reachable through the local variable until the method returns.
        this.target = null;

        target.rvCoaches = null;
        target.progress = null;
        target.tvNoData = null;
        target.tvSomethingWrong = null;
    }
}
