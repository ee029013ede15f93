/*
 * Binds seven views of the player selection screen to fields on the activity through ButterKnife
 * and clears them on unbind. The constructor that takes only the activity searches its window's
 * decor view, and the other searches the view it is given. Each lookup is required and cast to the
 * field's type, so the layout must contain every id with a matching view class. unbind may be
 * called only once.
 */
package com.velvobex.tennislocker.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class PlayerSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind, and null afterwards.
   */
  private PlayerSelectionActivity target;

  public PlayerSelectionActivity_ViewBinding(PlayerSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerSelectionActivity_ViewBinding(PlayerSelectionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFilterBanner = Utils.findRequiredViewAsType(source, R.id.tv_filter_banner, "field 'tvFilterBanner'", TextView.class);
    // The player list must be an IndexFastScrollRecyclerView from the alphabet fast-scroll library
    // and not a plain RecyclerView, or the cast fails.
    target.rvPlayers = Utils.findRequiredViewAsType(source, R.id.rv_players, "field 'rvPlayers'", IndexFastScrollRecyclerView.class);
    // Binding only stores the button in the field; no click listener is attached here.
    target.btFinishSelection = Utils.findRequiredViewAsType(source, R.id.bt_finish_selection, "field 'btFinishSelection'", Button.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_went_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The layout id is progress, but the activity field it fills is named progressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayerSelectionActivity target = this.target;
    // Calling unbind twice throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvFilterBanner = null;
    target.rvPlayers = null;
    target.btFinishSelection = null;
    target.tvSomethingWrong = null;
    target.tvNoData = null;
    target.progressBar = null;
  }
}
