/*
 * Binds seven views of the video-link fragment into its fields in one pass and releases them
 * together. The constructor looks up each id in the source view and casts it to the field's type;
 * unbind() nulls every field and the stored fragment, so it can run only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;

/**
 * Binds the link field, its progress and error views, the found video's title, author and
 * duration, and the web view that plays its embed.
 */
public final class VideoLinkFragment_ViewBinding implements Unbinder {
  private VideoLinkFragment target;

  public VideoLinkFragment_ViewBinding(VideoLinkFragment target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing or its view has another type, binding stops
    // with an error naming the field, and the fields after it stay unset.
    target.etVideoLink = Utils.findRequiredViewAsType(source, R.id.et_video_link, "field 'etVideoLink'", TextInputEditText.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvVideoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tvVideoDuration'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    VideoLinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() throws at the check above.
    this.target = null;

    target.etVideoLink = null;
    target.tvErrorMessage = null;
    target.progressBar = null;
    target.tvVideoTitle = null;
    target.tvAuthor = null;
    target.tvVideoDuration = null;
    target.webView = null;
  }
}
