/*
 * Binds three views of a breakup screen, found by resource id, to AnalyticBreakupFragment as plain
 * Views, and nulls them on unbind. If the layout lacks bt_player, bt_group or bt_facility, the
 * constructor throws. A second unbind throws because target is already null.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class AnalyticBreakupFragment_ViewBinding implements Unbinder {
  private AnalyticBreakupFragment target;

  public AnalyticBreakupFragment_ViewBinding(AnalyticBreakupFragment target, View source) {
    this.target = target;

    target.btPlayer = Utils.findRequiredView(source, R.id.bt_player, "field 'btPlayer'");
    target.btGroup = Utils.findRequiredView(source, R.id.bt_group, "field 'btGroup'");
    target.btFacility = Utils.findRequiredView(source, R.id.bt_facility, "field 'btFacility'");
  }

  @Override
  public void unbind() {
    AnalyticBreakupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btPlayer = null;
    target.btGroup = null;
    target.btFacility = null;
  }
}
