/*
 * Abstract binding for the fragment_chat_photo_preview layout. It holds a ProgressBar, a
 * TouchImageView for the photo and the bound PhotoPreviewViewModel. The subclass passes both views
 * to the constructor and implements setViewModel. The static inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.fragment_chat_photo_preview, and the bind
 * overloads look up an existing view with that same id through ViewDataBinding.bind.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewViewModel;
import com.velvobex.androidchat.ui.custom.TouchImageView;

public abstract class FragmentChatPhotoPreviewBinding extends ViewDataBinding {
  /**
   * Final references set once in the constructor. A binding never swaps its views, so callers can
   * keep these references for the binding's whole life.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TouchImageView photoPreview;

  /**
   * Written only by subclass setViewModel implementations. It is null until one is set, and
   * getViewModel returns it directly.
   */
  @Bindable
  protected PhotoPreviewViewModel mViewModel;

  /**
   * The subclass must pass the views in this order, pbLoading then photoPreview, because they have
   * different types and a mismatch would not compile.
   */
  protected FragmentChatPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbLoading, TouchImageView photoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.photoPreview = photoPreview;
  }

  public abstract void setViewModel(@Nullable PhotoPreviewViewModel viewModel);

  @Nullable
  public PhotoPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentChatPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_chat_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller has to add the returned root to a view
    // tree itself.
    return ViewDataBinding.<FragmentChatPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_chat_photo_preview, null, false, component);
  }

  @NonNull
  public static FragmentChatPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_chat_photo_preview layout, because the
    // lookup uses that layout id.
    return (FragmentChatPhotoPreviewBinding)bind(component, view, R.layout.fragment_chat_photo_preview);
  }
}
