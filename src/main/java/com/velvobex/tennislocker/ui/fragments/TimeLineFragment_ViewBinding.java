/*
 * Connects TimeLineFragment to its inflated view: the constructor looks up the progress bar, the
 * empty-data text, the error text and the timeline list by id and stores them in the fragment's
 * fields, and unbind sets all four back to null.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class TimeLineFragment_ViewBinding implements Unbinder {
  private TimeLineFragment target;

  @UiThread
  public TimeLineFragment_ViewBinding(TimeLineFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain all four views.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoDataView'", TextView.class);
    target.mSomethingWrongTv = Utils.findRequiredViewAsType(source, R.id.something_wrong_tv, "field 'mSomethingWrongTv'", TextView.class);
    target.mTimelineRv = Utils.findRequiredViewAsType(source, R.id.rv_timeline, "field 'mTimelineRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeLineFragment target = this.target;
    // Prevents a second unbind; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment must not touch these views after unbind.
    target.mProgress = null;
    target.mNoDataView = null;
    target.mSomethingWrongTv = null;
    target.mTimelineRv = null;
  }
}
