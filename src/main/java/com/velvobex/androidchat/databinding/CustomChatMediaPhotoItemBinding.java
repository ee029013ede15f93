/*
 * Abstract holder for the photo media item layout, exposing the ChatPhotoImageView and the root
 * layout plus the bindable ChatPhoto. Static inflate and bind factories create or attach the
 * binding for the custom_chat_media_photo_item layout, and a concrete subclass implements
 * setChatPhoto.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatPhoto;
import com.velvobex.androidchat.ui.custom.ChatPhotoImageView;

public abstract class CustomChatMediaPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ChatPhotoImageView photoItemImage;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Null until the subclass setter stores a photo; getChatPhoto returns the field directly.
   */
  @Bindable
  protected ChatPhoto mChatPhoto;

  protected CustomChatMediaPhotoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatPhotoImageView photoItemImage, ConstraintLayout root) {
    // The two views arrive already mapped from the inflated layout; this class only keeps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoItemImage = photoItemImage;
    this.root = root;
  }

  public abstract void setChatPhoto(@Nullable ChatPhoto chatPhoto);

  @Nullable
  public ChatPhoto getChatPhoto() {
    return mChatPhoto;
  }

  @NonNull
  public static CustomChatMediaPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component held by DataBindingUtil and delegates
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatMediaPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomChatMediaPhotoItemBinding>inflateInternal(inflater, R.layout.custom_chat_media_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChatMediaPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatMediaPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view comes back unattached, and the caller must add it.
    return ViewDataBinding.<CustomChatMediaPhotoItemBinding>inflateInternal(inflater, R.layout.custom_chat_media_photo_item, null, false, component);
  }

  public static CustomChatMediaPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomChatMediaPhotoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for this view; the view should be the root of the photo
    // item layout.
    return (CustomChatMediaPhotoItemBinding)bind(component, view, R.layout.custom_chat_media_photo_item);
  }
}
