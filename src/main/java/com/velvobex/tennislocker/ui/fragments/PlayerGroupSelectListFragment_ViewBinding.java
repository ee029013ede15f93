/*
 * Looks up five views by id in an inflated layout, stores them in the fields of a
 * PlayerGroupSelectListFragment, and clears those fields again on unbind. The constructor must run
 * on a view tree that contains every id, because each lookup is required and fails when a view is
 * missing. unbind may run only once per binding; after it, the fragment no longer holds the views.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerGroupSelectListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PlayerGroupSelectListFragment target;

  public PlayerGroupSelectListFragment_ViewBinding(PlayerGroupSelectListFragment target,
      View source) {
    this.target = target;

    target.rvGroups = Utils.findRequiredViewAsType(source, R.id.rv_groups, "field 'rvGroups'", RecyclerView.class);
    target.btFinishSelection = Utils.findRequiredViewAsType(source, R.id.bt_finish_selection, "field 'btFinishSelection'", Button.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayerGroupSelectListFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroups = null;
    target.btFinishSelection = null;
    target.tvSomethingWrong = null;
    target.tvNoData = null;
    target.progressBar = null;
  }
}
