/*
 * Binds SharingSummaryFragment's summary list and shared-with-academy label to the layout's
 * rv_items and lbl_shared_with_academy views, and clears both references on unbind.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class SharingSummaryFragment_ViewBinding implements Unbinder {
  private SharingSummaryFragment target;

  public SharingSummaryFragment_ViewBinding(SharingSummaryFragment target, View source) {
    this.target = target;

    // The lookup throws if rv_items is missing or is not a RecyclerView.
    target.rvSharingSummary = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvSharingSummary'", RecyclerView.class);
    target.tvSharedWithAcademy = Utils.findRequiredViewAsType(source, R.id.lbl_shared_with_academy, "field 'tvSharedWithAcademy'", TextView.class);
  }

  @Override
  public void unbind() {
    SharingSummaryFragment target = this.target;
    // A null target means unbind already ran, and failing here keeps a second release from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSharingSummary = null;
    target.tvSharedWithAcademy = null;
  }
}
