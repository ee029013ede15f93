package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.channel.media.MediaViewModel;

/**
 * Binding for fragment_media: the photos, videos, audios and documents of a conversation, each section with its title.
 */
public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final RecyclerView audiosContent;

  @NonNull
  public final LinearLayout audiosLayout;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final RecyclerView documentsContent;

  @NonNull
  public final LinearLayout documentsLayout;

  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final RecyclerView photosContent;

  @NonNull
  public final LinearLayout photosLayout;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final RecyclerView videosContent;

  @NonNull
  public final LinearLayout videosLayout;

  @Bindable
  protected MediaViewModel mViewModel;

  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView audioTitle, RecyclerView audiosContent, LinearLayout audiosLayout, TextView documentTitle, RecyclerView documentsContent, LinearLayout documentsLayout, TextView photoTitle, RecyclerView photosContent, LinearLayout photosLayout, TextView videoTitle, RecyclerView videosContent, LinearLayout videosLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTitle = audioTitle;
    this.audiosContent = audiosContent;
    this.audiosLayout = audiosLayout;
    this.documentTitle = documentTitle;
    this.documentsContent = documentsContent;
    this.documentsLayout = documentsLayout;
    this.photoTitle = photoTitle;
    this.photosContent = photosContent;
    this.photosLayout = photosLayout;
    this.videoTitle = videoTitle;
    this.videosContent = videosContent;
    this.videosLayout = videosLayout;
  }

  public abstract void setViewModel(@Nullable MediaViewModel viewModel);

  @Nullable
  public MediaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
