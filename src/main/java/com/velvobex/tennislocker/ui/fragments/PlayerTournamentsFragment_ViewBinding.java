/*
 * Binds the tournaments fragment's error text, empty text, progress bar and tournament list from
 * an inflated layout, and nulls them on unbind. Binding happens once per instance, and a repeated
 * unbind throws.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerTournamentsFragment_ViewBinding implements Unbinder {
  private PlayerTournamentsFragment target;

  /**
   * Each lookup is required, so a layout lacking any of these four ids makes this constructor
   * throw.
   */
  public PlayerTournamentsFragment_ViewBinding(PlayerTournamentsFragment target, View source) {
    this.target = target;

    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The list is bound from rv_tourney_analytics, an id that does not match the field name.
    target.rvTournaments = Utils.findRequiredViewAsType(source, R.id.rv_tourney_analytics, "field 'rvTournaments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds null and throws.
    PlayerTournamentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSomethingWrong = null;
    target.tvNoData = null;
    target.progress = null;
    target.rvTournaments = null;
  }
}
