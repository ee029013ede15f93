/*
 * Exposes the views of a direct message row built around a swipe-reveal container: the channel
 * title, last message and its duration, unread count, lock and mute icons, a more-options image,
 * and the included swipe-function layout. A Channel value is stored through the abstract
 * setChannel, which a subclass implements, and read back with getChannel. Instances come from the
 * static inflate overloads, which create a new tree, or from bind, which wraps one that already
 * exists.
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
import com.velvobex.androidchat.model.Channel;
import com.velvobex.androidchat.ui.custom.swipe.SwipeRevealLayout;

public abstract class CustomDirectMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelMemberMore;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView lastMessageDuration;

  /**
   * Nested binding for the included swipe-function layout, reachable here so its own variables can
   * be set.
   */
  @NonNull
  public final CustomChannelSwipeFuncBinding layoutFunc;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView mute;

  /**
   * A named ConstraintLayout inside the row, separate from the View passed to the constructor as
   * _root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The swipe-reveal container; its class is in ui.custom.swipe.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView unreadCount;

  /**
   * Null until setChannel is called; getChannel returns whatever was last stored.
   */
  @Bindable
  protected Channel mChannel;

  /**
   * All ten view references come from the subclass, which finds them before calling this
   * constructor.
   */
  protected CustomDirectMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView channelMemberMore, TextView channelTitle, TextView lastMessage,
      TextView lastMessageDuration, CustomChannelSwipeFuncBinding layoutFunc, ImageView lock,
      ImageView mute, ConstraintLayout root, SwipeRevealLayout swipeLayout, TextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelMemberMore = channelMemberMore;
    this.channelTitle = channelTitle;
    this.lastMessage = lastMessage;
    this.lastMessageDuration = lastMessageDuration;
    this.layoutFunc = layoutFunc;
    this.lock = lock;
    this.mute = mute;
    this.root = root;
    this.swipeLayout = swipeLayout;
    this.unreadCount = unreadCount;
  }

  public abstract void setChannel(@Nullable Channel channel);

  @Nullable
  public Channel getChannel() {
    return mChannel;
  }

  @NonNull
  public static CustomDirectMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDirectMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_direct_message_item and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<CustomDirectMessageItemBinding>inflateInternal(inflater, R.layout.custom_direct_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDirectMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDirectMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and no attachment.
    return ViewDataBinding.<CustomDirectMessageItemBinding>inflateInternal(inflater, R.layout.custom_direct_message_item, null, false, component);
  }

  public static CustomDirectMessageItemBinding bind(@NonNull View view) {
    // Binds an already inflated row instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDirectMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from custom_direct_message_item.
    return (CustomDirectMessageItemBinding)bind(component, view, R.layout.custom_direct_message_item);
  }
}
