/*
 * Binds the single RecyclerView of an analytics selection screen, found under rv_analytics, to
 * AnalyticSelectionFragment and clears it on unbind. The constructor throws if the id is missing
 * or is not a RecyclerView, and unbind throws if called twice.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class AnalyticSelectionFragment_ViewBinding implements Unbinder {
  private AnalyticSelectionFragment target;

  public AnalyticSelectionFragment_ViewBinding(AnalyticSelectionFragment target, View source) {
    this.target = target;

    target.rvAnalytics = Utils.findRequiredViewAsType(source, R.id.rv_analytics, "field 'rvAnalytics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnalyticSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnalytics = null;
  }
}
