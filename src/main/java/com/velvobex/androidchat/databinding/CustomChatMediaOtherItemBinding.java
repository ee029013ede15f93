/*
 * Abstract holder for the generic attachment item layout. It exposes the date and title text
 * views, the thumbnail image and the root layout, plus two bindable values: the ChatAttachment and
 * an Integer position. Static inflate and bind factories go through ViewDataBinding with the
 * custom_chat_media_other_item layout, and the concrete subclass implements both setters.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatAttachment;

public abstract class CustomChatMediaOtherItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentItemCreateAt;

  @NonNull
  public final ImageView documentItemThumb;

  @NonNull
  public final TextView documentItemTitle;

  @NonNull
  public final ConstraintLayout root;

  @Bindable
  protected ChatAttachment mChatAttachment;

  /**
   * Boxed so it can be null; the subclass unboxes null to 0 when binding the thumbnail.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass maps the views from the inflated hierarchy and passes them in; this constructor
   * only stores them.
   */
  protected CustomChatMediaOtherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentItemCreateAt, ImageView documentItemThumb,
      TextView documentItemTitle, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentItemCreateAt = documentItemCreateAt;
    this.documentItemThumb = documentItemThumb;
    this.documentItemTitle = documentItemTitle;
    this.root = root;
  }

  public abstract void setChatAttachment(@Nullable ChatAttachment chatAttachment);

  @Nullable
  public ChatAttachment getChatAttachment() {
    return mChatAttachment;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static CustomChatMediaOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, then delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatMediaOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomChatMediaOtherItemBinding>inflateInternal(inflater, R.layout.custom_chat_media_other_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChatMediaOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatMediaOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the item with no parent and unattached; the caller adds the root view.
    return ViewDataBinding.<CustomChatMediaOtherItemBinding>inflateInternal(inflater, R.layout.custom_chat_media_other_item, null, false, component);
  }

  public static CustomChatMediaOtherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomChatMediaOtherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the other-item layout; the binding found or created for it is
    // cast to this type.
    return (CustomChatMediaOtherItemBinding)bind(component, view, R.layout.custom_chat_media_other_item);
  }
}
