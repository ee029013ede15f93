/*
 * Looks up six views of the attendance screen under the given root view and stores them in the
 * fragment's fields, then clears those fields again in unbind. The constructor binds everything at
 * once. unbind may run only once per instance, and after it the binding holds no reference to the
 * fragment.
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

public final class AttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null marks that the bindings were already
   * released.
   */
  private AttendanceFragment target;

  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.noDataToShowTv = Utils.findRequiredViewAsType(source, R.id.tv_no_data_to_show, "field 'noDataToShowTv'", TextView.class);
    target.somethingWrongTv = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'somethingWrongTv'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.attendanceDateTv = Utils.findRequiredViewAsType(source, R.id.tv_attendance_date, "field 'attendanceDateTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rvAttendanceSessions = Utils.findRequiredViewAsType(source, R.id.rv_attendance_sessions, "field 'rvAttendanceSessions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendanceFragment target = this.target;
    // A second unbind on the same instance fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the views are cleared, so the binding itself never points at the fragment
    // again even if a later line throws.
    this.target = null;

    target.noDataToShowTv = null;
    target.somethingWrongTv = null;
    target.calendarView = null;
    target.attendanceDateTv = null;
    target.progressBar = null;
    target.rvAttendanceSessions = null;
  }
}
