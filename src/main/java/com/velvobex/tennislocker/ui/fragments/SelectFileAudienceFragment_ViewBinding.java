/*
 * Connects SelectFileAudienceFragment's fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up three checkable cards and two buttons by id and
 * assigns them straight into the fragment's fields, so those fields must be reachable from this
 * package. unbind nulls the same five fields.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.views.CheckableCardView;

public final class SelectFileAudienceFragment_ViewBinding implements Unbinder {
  private SelectFileAudienceFragment target;

  public SelectFileAudienceFragment_ViewBinding(SelectFileAudienceFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the requested class, and the
    // quoted field name goes into that error message.
    target.checkableGroupsCard = Utils.findRequiredViewAsType(source, R.id.layout_groups, "field 'checkableGroupsCard'", CheckableCardView.class);
    target.checkablePlayersCard = Utils.findRequiredViewAsType(source, R.id.layout_players, "field 'checkablePlayersCard'", CheckableCardView.class);
    target.checkableFacilityCard = Utils.findRequiredViewAsType(source, R.id.layout_facility, "field 'checkableFacilityCard'", CheckableCardView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.btPrevious = Utils.findRequiredViewAsType(source, R.id.bt_previous, "field 'btPrevious'", Button.class);
  }

  @Override
  public void unbind() {
    SelectFileAudienceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkableGroupsCard = null;
    target.checkablePlayersCard = null;
    target.checkableFacilityCard = null;
    target.btNext = null;
    target.btPrevious = null;
  }
}
