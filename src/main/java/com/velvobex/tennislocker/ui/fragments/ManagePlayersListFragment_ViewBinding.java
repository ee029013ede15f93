/*
 * Attaches the players list screen's views to a ManagePlayersListFragment and detaches them later.
 * The constructor looks up the list, a filter banner, two status texts and a progress bar by id
 * under the root view, and assigns them to the fragment. unbind nulls those five fields and the
 * held fragment, and it may be called only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class ManagePlayersListFragment_ViewBinding implements Unbinder {
    /**
     * Kept from the constructor until unbind; null marks released bindings.
     */
    private ManagePlayersListFragment target;

    public ManagePlayersListFragment_ViewBinding(ManagePlayersListFragment target, View source) {
        this.target = target;

        // The players list must be the index fast-scroll recycler type under rv_players, or the
        // lookup throws and names rvPlayers.
        target.rvPlayers = Utils.findRequiredViewAsType(source, R.id.rv_players, "field 'rvPlayers'", IndexFastScrollRecyclerView.class);
        // The filter banner is a required view, so a layout without tv_filter_banner fails at bind
        // time.
        target.tvFilterBanner = Utils.findRequiredViewAsType(source, R.id.tv_filter_banner, "field 'tvFilterBanner'", TextView.class);
        target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        // The shared progress id is stored as progressBar on this screen.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ManagePlayersListFragment target = this.target;
        // A repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPlayers = null;
        target.tvFilterBanner = null;
        target.tvSomethingWrong = null;
        target.tvNoData = null;
        target.progressBar = null;
    }
}
