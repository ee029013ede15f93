/*
 * Declares the outgoing attachment row binding. It exposes the row's views and two included
 * sub-bindings as final fields, holds three bindable inputs, and offers static ways to create or
 * attach the binding. The inflate overloads inflate layout custom_chat_attachment_out_item through
 * inflateInternal, and bind attaches to an already inflated view. The overloads without a
 * component use DataBindingUtil's default component. The setters are abstract, leaving the view
 * updates to a subclass.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatAttachment;

/**
 * @attr ref androidx.databinding.adapters.ViewBindingAdapter#android_background
 */
@SuppressWarnings("unchecked")
public abstract class CustomChatAttachmentOutItemBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the mapped binding slots and are
   * never reassigned.
   */
  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final Button download;

  /**
   * The reaction sub-binding is named include; the subclass registers it and layoutSendAt as
   * observed children.
   */
  @NonNull
  public final CustomChatReactionBinding include;

  @NonNull
  public final CustomChatSendAtBinding layoutSendAt;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textSize;

  /**
   * These inputs are written only by the subclass setters. The getters return the last stored
   * value, or null before any set.
   */
  @Bindable
  protected ChatAttachment mChatAttachment;

  @Bindable
  protected Integer mChatIndex;

  @Bindable
  protected Boolean mSendAtVisible;

  /**
   * _localFieldCount is the number of observed child objects; it is passed to the base class,
   * which sizes its listeners from it.
   */
  protected CustomChatAttachmentOutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attachmentLayout, Button download,
      CustomChatReactionBinding include, CustomChatSendAtBinding layoutSendAt,
      TextView textContent, TextView textSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLayout = attachmentLayout;
    this.download = download;
    this.include = include;
    this.layoutSendAt = layoutSendAt;
    this.textContent = textContent;
    this.textSize = textSize;
  }

  public abstract void setChatAttachment(@Nullable ChatAttachment chatAttachment);

  @Nullable
  public ChatAttachment getChatAttachment() {
    return mChatAttachment;
  }

  public abstract void setChatIndex(@Nullable Integer chatIndex);

  @Nullable
  public Integer getChatIndex() {
    return mChatIndex;
  }

  public abstract void setSendAtVisible(@Nullable Boolean sendAtVisible);

  @Nullable
  public Boolean getSendAtVisible() {
    return mSendAtVisible;
  }

  /**
   * attachToRoot follows LayoutInflater: when true and root is non-null, the inflated view is
   * added to root.
   */
  @NonNull
  public static CustomChatAttachmentOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatAttachmentOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomChatAttachmentOutItemBinding>inflateInternal(inflater, R.layout.custom_chat_attachment_out_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChatAttachmentOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatAttachmentOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomChatAttachmentOutItemBinding>inflateInternal(inflater, R.layout.custom_chat_attachment_out_item, null, false, component);
  }

  /**
   * The view must come from custom_chat_attachment_out_item, because bind looks up the binding by
   * that layout id.
   */
  public static CustomChatAttachmentOutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomChatAttachmentOutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomChatAttachmentOutItemBinding)bind(component, view, R.layout.custom_chat_attachment_out_item);
  }
}
