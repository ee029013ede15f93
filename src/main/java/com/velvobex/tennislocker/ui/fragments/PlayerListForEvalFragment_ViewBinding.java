/*
 * Binds the players list, the two status texts and the progress bar of a PlayerListForEvalFragment
 * from its inflated view, and clears them on unbind. The list is looked up as
 * IndexFastScrollRecyclerView, so the view under rv_players must be that class or a subclass. A
 * plain RecyclerView there makes the required lookup fail.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class PlayerListForEvalFragment_ViewBinding implements Unbinder {
  private PlayerListForEvalFragment target;

  public PlayerListForEvalFragment_ViewBinding(PlayerListForEvalFragment target, View source) {
    this.target = target;

    target.rvPlayers = Utils.findRequiredViewAsType(source, R.id.rv_players, "field 'rvPlayers'", IndexFastScrollRecyclerView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayerListForEvalFragment target = this.target;
    // Clearing twice throws, because target is set to null on the first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayers = null;
    target.tvSomethingWrong = null;
    target.tvNoData = null;
    target.progressBar = null;
  }
}
