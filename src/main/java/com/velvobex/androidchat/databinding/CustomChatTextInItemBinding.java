/*
 * Declares the binding object for a chat text row built from the custom_chat_text_in_item layout.
 * It holds final references to the row's avatar, name, text and link-preview views plus nested
 * send-time and reaction bindings, and keeps four bindable values (chat text, index, send-time
 * visibility, private flag) with plain getters and abstract setters. Static inflate and bind
 * factories either inflate the layout or attach to an already inflated view, using a given
 * component or DataBindingUtil's default one. In the implementation in this document, each setter
 * stores its value and schedules a rebind that redraws the views.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatText;
import com.velvobex.androidchat.ui.custom.ChatPhotoImageView;

public abstract class CustomChatTextInItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * Nested binding for the included reaction layout; the implementation marks it as contained, so
   * its rebind requests are routed through this binding.
   */
  @NonNull
  public final CustomChatReactionBinding layoutReact;

  @NonNull
  public final CustomChatSendAtBinding layoutSendAt;

  @NonNull
  public final LinearLayout layoutTextContent;

  /**
   * Located by view id rather than by a binding tag, and none of the bindings write a value to it,
   * unlike the other views here.
   */
  @NonNull
  public final ChatPhotoImageView linkBgContent;

  @NonNull
  public final TextView linkContentTitle;

  @NonNull
  public final TextView linkContentUrl;

  @NonNull
  public final ChatPhotoImageView linkImagePreview;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textContent;

  /**
   * These fields are written only through the abstract setters below; each getter returns the
   * stored value as-is, so any of them may be null until set.
   */
  @Bindable
  protected ChatText mChatText;

  @Bindable
  protected Integer mChatIndex;

  @Bindable
  protected Boolean mSendAtVisible;

  @Bindable
  protected Boolean mIsPrivate;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; the
   * implementation passes 2, one for each nested binding.
   */
  protected CustomChatTextInItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CustomChatReactionBinding layoutReact,
      CustomChatSendAtBinding layoutSendAt, LinearLayout layoutTextContent,
      ChatPhotoImageView linkBgContent, TextView linkContentTitle, TextView linkContentUrl,
      ChatPhotoImageView linkImagePreview, TextView name, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.layoutReact = layoutReact;
    this.layoutSendAt = layoutSendAt;
    this.layoutTextContent = layoutTextContent;
    this.linkBgContent = linkBgContent;
    this.linkContentTitle = linkContentTitle;
    this.linkContentUrl = linkContentUrl;
    this.linkImagePreview = linkImagePreview;
    this.name = name;
    this.textContent = textContent;
  }

  /**
   * Any implementation must store the value and mark the dependent views for rebinding; the getter
   * returns the stored value even before that rebind has run.
   */
  public abstract void setChatText(@Nullable ChatText chatText);

  @Nullable
  public ChatText getChatText() {
    return mChatText;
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

  @NonNull
  public static CustomChatTextInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root; a null root inflates it detached.
   */
  @NonNull
  @Deprecated
  public static CustomChatTextInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomChatTextInItemBinding>inflateInternal(inflater, R.layout.custom_chat_text_in_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChatTextInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * row's root.
   */
  @NonNull
  @Deprecated
  public static CustomChatTextInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomChatTextInItemBinding>inflateInternal(inflater, R.layout.custom_chat_text_in_item, null, false, component);
  }

  @NonNull
  public static CustomChatTextInItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from custom_chat_text_in_item; a view from another
   * layout fails here.
   */
  @NonNull
  @Deprecated
  public static CustomChatTextInItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomChatTextInItemBinding)bind(component, view, R.layout.custom_chat_text_in_item);
  }
}
