/*
 * Binds a FacilityEventsFragment's calendar, progress bar, date and empty-state text views and
 * event list to views under one root view, and resets them to null on unbind. The constructor does
 * every lookup at once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velvobex.tennislocker.R;

public final class FacilityEventsFragment_ViewBinding implements Unbinder {
  private FacilityEventsFragment target;

  public FacilityEventsFragment_ViewBinding(FacilityEventsFragment target, View source) {
    this.target = target;

    target.calEvents = Utils.findRequiredViewAsType(source, R.id.cal_events, "field 'calEvents'", MaterialCalendarView.class);
    // This lookup uses a numeric id literal instead of a named resource constant; the fitness test
    // list binding uses the same literal for its progress bar. As with the other lookups, a
    // missing view or a view of another type makes binding throw.
    target.progress = Utils.findRequiredViewAsType(source, 2131363580, "field 'progress'", ProgressBar.class);
    target.tvEventsDate = Utils.findRequiredViewAsType(source, R.id.tv_events_date, "field 'tvEventsDate'", TextView.class);
    target.tvNoEventsForDate = Utils.findRequiredViewAsType(source, R.id.tv_no_events_for_date, "field 'tvNoEventsForDate'", TextView.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FacilityEventsFragment target = this.target;
    // The guard makes a second unbind fail fast instead of quietly nulling fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calEvents = null;
    target.progress = null;
    target.tvEventsDate = null;
    target.tvNoEventsForDate = null;
    target.rvEvents = null;
  }
}
