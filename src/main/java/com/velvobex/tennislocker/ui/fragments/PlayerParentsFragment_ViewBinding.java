/*
 * Finds the progress bar, the parents list and the two status texts in a PlayerParentsFragment's
 * inflated view by id and stores them in its fields; unbind sets the same fields back to null. The
 * lookups are required, so the constructor fails on a layout missing any of the four ids.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerParentsFragment_ViewBinding implements Unbinder {
  private PlayerParentsFragment target;

  public PlayerParentsFragment_ViewBinding(PlayerParentsFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ProgressBar.class);
    target.rvParents = Utils.findRequiredViewAsType(source, R.id.rv_parents, "field 'rvParents'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerParentsFragment target = this.target;
    // Stops a second unbind, which would otherwise null the fields again without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.rvParents = null;
    target.tvNoData = null;
    target.tvSomethingWrong = null;
  }
}
