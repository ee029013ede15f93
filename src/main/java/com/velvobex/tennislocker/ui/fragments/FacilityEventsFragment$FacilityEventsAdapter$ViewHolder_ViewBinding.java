/*
 * Finds the four views of one facility event row inside the given root view and stores them on the
 * holder's fields, then sets those fields back to null on unbind. The holder is kept in target
 * only until unbind, so a second unbind call finds it null and throws.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class FacilityEventsFragment$FacilityEventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FacilityEventsFragment.FacilityEventsAdapter.ViewHolder target;

  public FacilityEventsFragment$FacilityEventsAdapter$ViewHolder_ViewBinding(FacilityEventsFragment.FacilityEventsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
    // findRequiredView returns a plain View, so the status marker and the divider need no type
    // argument or cast.
    target.viewEventStatus = Utils.findRequiredView(source, R.id.view_event_status, "field 'viewEventStatus'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    FacilityEventsFragment.FacilityEventsAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.tvEventName = null;
    target.tvEventTime = null;
    target.viewEventStatus = null;
    target.divider = null;
  }
}
