/*
 * Declares the views of an incoming chat attachment item, including two nested bindings for
 * reactions and the sent-at line. It also holds four bindable inputs and static factories that
 * inflate or bind R.layout.custom_chat_attachment_in_item. Each getter returns its stored field.
 * The setters are abstract, so a concrete subclass decides how a new value marks the views for
 * rebinding.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatAttachment;

public abstract class CustomChatAttachmentInItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button download;

  /**
   * The reaction part is held as its own binding object rather than as a plain view, and the same
   * goes for layoutSendAt.
   */
  @NonNull
  public final CustomChatReactionBinding layoutReact;

  @NonNull
  public final CustomChatSendAtBinding layoutSendAt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textSize;

  @Bindable
  protected ChatAttachment mChatAttachment;

  /**
   * Boxed types let chatIndex, sendAtVisible and isPrivate hold null as well as a value, so code
   * reading the getters must handle null.
   */
  @Bindable
  protected Integer mChatIndex;

  @Bindable
  protected Boolean mSendAtVisible;

  @Bindable
  protected Boolean mIsPrivate;

  /**
   * The subclass passes views taken from its mapped bindings array; this constructor stores them
   * as given, nested bindings included.
   */
  protected CustomChatAttachmentInItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attachmentLayout, ImageView avatar, Button download,
      CustomChatReactionBinding layoutReact, CustomChatSendAtBinding layoutSendAt, TextView name,
      TextView textContent, TextView textSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLayout = attachmentLayout;
    this.avatar = avatar;
    this.download = download;
    this.layoutReact = layoutReact;
    this.layoutSendAt = layoutSendAt;
    this.name = name;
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

  public abstract void setIsPrivate(@Nullable Boolean isPrivate);

  @Nullable
  public Boolean getIsPrivate() {
    return mIsPrivate;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static CustomChatAttachmentInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomChatAttachmentInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomChatAttachmentInItemBinding>inflateInternal(inflater, R.layout.custom_chat_attachment_in_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChatAttachmentInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomChatAttachmentInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view.
    return ViewDataBinding.<CustomChatAttachmentInItemBinding>inflateInternal(inflater, R.layout.custom_chat_attachment_in_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CustomChatAttachmentInItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomChatAttachmentInItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomChatAttachmentInItemBinding)bind(component, view, R.layout.custom_chat_attachment_in_item);
  }
}
