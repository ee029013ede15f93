/*
 * Declares the binding for the fragment_video_preview layout. It exposes the progress bar and
 * video view as final fields, holds the bindable VideoPreviewViewModel, and offers static
 * factories that either inflate the layout or bind an existing view. Each overload without a
 * component delegates to the one that takes DataBindingUtil.getDefaultComponent().
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.chat.preview.video.VideoPreviewViewModel;

public abstract class FragmentVideoPreviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;
  @NonNull
  public final VideoView videoView;
  @Bindable
  protected VideoPreviewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views are
   * assigned once here and never change.
   */
  protected FragmentVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable VideoPreviewViewModel viewModel);

  @Nullable
  public VideoPreviewViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null until one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; the overload without a root passes null and
    // false.
    return ViewDataBinding.<FragmentVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_preview, null, false, component);
  }

  @NonNull
  public static FragmentVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the fragment_video_preview layout id and casts the
    // result to this type.
    return (FragmentVideoPreviewBinding)bind(component, view, R.layout.fragment_video_preview);
  }
}
