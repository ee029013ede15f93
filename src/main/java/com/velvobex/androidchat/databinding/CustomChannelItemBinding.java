/*
 * Holds the views of one channel row, a nested binding for the swipe-action layout, and a Channel
 * variable. The subclass must supply setChannel. All static inflate and bind overloads lead to
 * inflateInternal or bind with the same layout resource. The two-argument forms without a
 * component fill in DataBindingUtil's default component.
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

/**
 * The view fields are final and set once in the constructor, so callers read them directly rather
 * than looking views up.
 */
public abstract class CustomChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelMemberMore;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView lastMessageDuration;

  /**
   * A nested binding for an included layout, not a plain view. Its own views are reached through
   * it.
   */
  @NonNull
  public final CustomChannelSwipeFuncBinding layoutFunc;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView mute;

  /**
   * This ConstraintLayout is passed in separately from _root, which the superclass receives.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final View view;

  /**
   * Read by getChannel. It is only changed through the abstract setChannel.
   */
  @Bindable
  protected Channel mChannel;

  protected CustomChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelMemberMore, TextView channelTitle, TextView lastMessage,
      TextView lastMessageDuration, CustomChannelSwipeFuncBinding layoutFunc, ImageView lock,
      ImageView mute, ConstraintLayout root, SwipeRevealLayout swipeLayout, TextView unreadCount,
      View view) {
    // The superclass must be given the root view and field count before the view fields are
    // assigned.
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
    this.view = view;
  }

  /**
   * Implementations store the value into mChannel and schedule the views to be updated.
   */
  public abstract void setChannel(@Nullable Channel channel);

  @Nullable
  public Channel getChannel() {
    return mChannel;
  }

  @NonNull
  public static CustomChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this produces the same result as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<CustomChannelItemBinding>inflateInternal(inflater, R.layout.custom_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<CustomChannelItemBinding>inflateInternal(inflater, R.layout.custom_channel_item, null, false, component);
  }

  public static CustomChannelItemBinding bind(@NonNull View view) {
    // Uses the default component with the same layout id as inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static CustomChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from custom_channel_item.
    return (CustomChannelItemBinding)bind(component, view, R.layout.custom_channel_item);
  }
}
