/*
 * Binds the player selection list fragment's six views from an inflated layout: a banner, a
 * fast-scroll recycler, a finish button, error and empty-state texts and a progress bar. unbind
 * clears them again. Binding happens once per instance, and a second unbind throws.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class PlayerSelectListFragment_ViewBinding implements Unbinder {
  private PlayerSelectListFragment target;

  /**
   * Every lookup is required. A layout without, for example, bt_finish_selection makes the
   * constructor throw, naming the field from the quoted string.
   */
  public PlayerSelectListFragment_ViewBinding(PlayerSelectListFragment target, View source) {
    this.target = target;

    target.tvFilterBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvFilterBanner'", TextView.class);
    // The list is bound as the alphabet-index fast-scroll recycler, so the layout view must be of
    // that class, not a plain RecyclerView.
    target.rvPlayers = Utils.findRequiredViewAsType(source, R.id.players_recycler, "field 'rvPlayers'", IndexFastScrollRecyclerView.class);
    target.btFinishSelection = Utils.findRequiredViewAsType(source, R.id.bt_finish_selection, "field 'btFinishSelection'", Button.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Clearing target first means a second call sees null and throws IllegalStateException.
    PlayerSelectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any callback that still reaches them must
    // check for null.
    target.tvFilterBanner = null;
    target.rvPlayers = null;
    target.btFinishSelection = null;
    target.tvSomethingWrong = null;
    target.tvNoData = null;
    target.progressBar = null;
  }
}
