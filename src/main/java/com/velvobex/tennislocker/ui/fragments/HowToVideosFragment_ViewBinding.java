/*
 * Looks up the progress bar, the video list and the error text of a HowToVideosFragment in the
 * given root view and stores them in its fields; unbind nulls those fields and may run only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class HowToVideosFragment_ViewBinding implements Unbinder {
  private HowToVideosFragment target;

  public HowToVideosFragment_ViewBinding(HowToVideosFragment target, View source) {
    this.target = target;

    // Every lookup is required: an absent id or a mismatched view class throws during
    // construction, before any later field is set.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
  }

  @Override
  public void unbind() {
    HowToVideosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.rvVideos = null;
    target.tvSomethingWrong = null;
  }
}
