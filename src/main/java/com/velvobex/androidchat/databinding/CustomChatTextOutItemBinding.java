/*
 * Declares the binding object for a chat text row built from the custom_chat_text_out_item layout.
 * It holds final references to the row's text, link-preview and container views plus nested
 * send-time and reaction bindings, and keeps three bindable values (chat text, index, send-time
 * visibility) with plain getters and abstract setters. Static inflate and bind factories either
 * inflate the layout or attach to an already inflated view, using a given component or
 * DataBindingUtil's default one. Unlike the row binding with avatar above, it has no avatar,
 * sender name or private flag.
 */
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

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatText;
import com.velvobex.androidchat.ui.custom.ChatPhotoImageView;

public abstract class CustomChatTextOutItemBinding extends ViewDataBinding {
  /**
   * Nested bindings for the included reaction and send-time layouts, exposed so callers can reach
   * their own views and values.
   */
  @NonNull
  public final CustomChatReactionBinding layoutReact;

  @NonNull
  public final CustomChatSendAtBinding layoutSendAt;

  @NonNull
  public final LinearLayout layoutTextContent;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Kept as a field like the other views, though no setter here takes a value for it.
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
  public final TextView textContent;

  /**
   * Bindable backing fields, written only through the abstract setters; each may be null until
   * set, and the getters return it unchanged.
   */
  @Bindable
  protected ChatText mChatText;

  @Bindable
  protected Integer mChatIndex;

  @Bindable
  protected Boolean mSendAtVisible;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observed-field tracking
   * from it.
   */
  protected CustomChatTextOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomChatReactionBinding layoutReact, CustomChatSendAtBinding layoutSendAt,
      LinearLayout layoutTextContent, LinearLayout linearLayout2, ChatPhotoImageView linkBgContent,
      TextView linkContentTitle, TextView linkContentUrl, ChatPhotoImageView linkImagePreview,
      TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReact = layoutReact;
    this.layoutSendAt = layoutSendAt;
    this.layoutTextContent = layoutTextContent;
    this.linearLayout2 = linearLayout2;
    this.linkBgContent = linkBgContent;
    this.linkContentTitle = linkContentTitle;
    this.linkContentUrl = linkContentUrl;
    this.linkImagePreview = linkImagePreview;
    this.textContent = textContent;
  }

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

  /**
   * Any implementation must store the value and mark the dependent views for rebinding; the getter
   * does not wait for that rebind.
   */
  public abstract void setSendAtVisible(@Nullable Boolean sendAtVisible);

  @Nullable
  public Boolean getSendAtVisible() {
    return mSendAtVisible;
  }

  @NonNull
  public static CustomChatTextOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatTextOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; a null root inflates it detached.
    return ViewDataBinding.<CustomChatTextOutItemBinding>inflateInternal(inflater, R.layout.custom_chat_text_out_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChatTextOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatTextOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // row's root.
    return ViewDataBinding.<CustomChatTextOutItemBinding>inflateInternal(inflater, R.layout.custom_chat_text_out_item, null, false, component);
  }

  @NonNull
  public static CustomChatTextOutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatTextOutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_chat_text_out_item; a view from another
    // layout fails here.
    return (CustomChatTextOutItemBinding)bind(component, view, R.layout.custom_chat_text_out_item);
  }
}
