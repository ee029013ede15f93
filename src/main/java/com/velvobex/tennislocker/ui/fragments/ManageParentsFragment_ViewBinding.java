/*
 * Attaches the parents screen's views to a ManageParentsFragment and detaches them later. The
 * constructor looks up five views by id under the root view: the list, a progress bar, a no-data
 * text, an error text and a filter banner. It stores each one in the fragment. unbind nulls all
 * five fields and the held fragment, and it may run only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class ManageParentsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private ManageParentsFragment target;

    public ManageParentsFragment_ViewBinding(ManageParentsFragment target, View source) {
        this.target = target;

        // The parents list needs the index fast-scroll recycler type, or the typed lookup throws
        // and names rvParents.
        target.rvParents = Utils.findRequiredViewAsType(source, R.id.rv_parents, "field 'rvParents'", IndexFastScrollRecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // The shared tv_no_data id lands in a field named tvNoDataToShow on this screen, so the
        // field name and the id name differ.
        target.tvNoDataToShow = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoDataToShow'", TextView.class);
        target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
        // The filter banner is required here too, so a layout without tv_filter_banner fails at
        // bind time.
        target.tvFilterBanner = Utils.findRequiredViewAsType(source, R.id.tv_filter_banner, "field 'tvFilterBanner'", TextView.class);
    }

    @Override
    public void unbind() {
        ManageParentsFragment target = this.target;
        // unbind throws on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvParents = null;
        target.progress = null;
        target.tvNoDataToShow = null;
        target.tvSomethingWrong = null;
        target.tvFilterBanner = null;
    }
}
