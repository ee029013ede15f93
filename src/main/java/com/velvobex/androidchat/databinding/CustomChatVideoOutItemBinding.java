/*
 * Holds the views and bindable values for the outgoing video chat item layout: a send-time
 * sub-layout, a photo view and a play button. Callers get an instance from one of the static
 * inflate or bind methods and then call the abstract setters, which a concrete subclass
 * implements. The protected fields keep whatever value was last passed to those setters, and the
 * getters return it.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatVideo;
import com.velvobex.androidchat.ui.custom.ChatPhotoImageView;

public abstract class CustomChatVideoOutItemBinding extends ViewDataBinding {
  /**
   * Nested binding for the included send-time layout, so its own variables can be reached through
   * this object.
   */
  @NonNull
  public final CustomChatSendAtBinding layoutSendAt;

  @NonNull
  public final ChatPhotoImageView photo;

  @NonNull
  public final ImageButton play;

  /**
   * Each bindable field stays null until its setter is called, so the getters can return null.
   */
  @Bindable
  protected ChatVideo mChatVideo;

  @Bindable
  protected Integer mChatIndex;

  @Bindable
  protected Boolean mSendAtVisible;

  /**
   * The subclass finds the views first and passes them in; _localFieldCount tells the base class
   * how many observed-field slots to reserve.
   */
  protected CustomChatVideoOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomChatSendAtBinding layoutSendAt, ChatPhotoImageView photo, ImageButton play) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSendAt = layoutSendAt;
    this.photo = photo;
    this.play = play;
  }

  public abstract void setChatVideo(@Nullable ChatVideo chatVideo);

  @Nullable
  public ChatVideo getChatVideo() {
    return mChatVideo;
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

  @NonNull
  public static CustomChatVideoOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatVideoOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_chat_video_out_item under root and returns the binding created for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CustomChatVideoOutItemBinding>inflateInternal(inflater, R.layout.custom_chat_video_out_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChatVideoOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatVideoOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the layout detached, without layout parameters
    // from any parent.
    return ViewDataBinding.<CustomChatVideoOutItemBinding>inflateInternal(inflater, R.layout.custom_chat_video_out_item, null, false, component);
  }

  public static CustomChatVideoOutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomChatVideoOutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // custom_chat_video_out_item.
    return (CustomChatVideoOutItemBinding)bind(component, view, R.layout.custom_chat_video_out_item);
  }
}
