/*
 * Declares the four action containers and the Channel variable of the swipe-actions layout, plus
 * static factories that create a binding for it. Concrete subclasses supply setChannel, and
 * getChannel returns whatever was last stored in mChannel. Each inflate and bind overload ends in
 * inflateInternal or bind with R.layout.custom_channel_swipe_func.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.Channel;

public abstract class CustomChannelSwipeFuncBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutArchive;

  @NonNull
  public final FrameLayout layoutInfo;

  @NonNull
  public final FrameLayout layoutLeave;

  @NonNull
  public final FrameLayout layoutMute;

  @Bindable
  protected Channel mChannel;

  protected CustomChannelSwipeFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutArchive, FrameLayout layoutInfo, FrameLayout layoutLeave,
      FrameLayout layoutMute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutArchive = layoutArchive;
    this.layoutInfo = layoutInfo;
    this.layoutLeave = layoutLeave;
    this.layoutMute = layoutMute;
  }

  public abstract void setChannel(@Nullable Channel channel);

  @Nullable
  public Channel getChannel() {
    return mChannel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static CustomChannelSwipeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomChannelSwipeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomChannelSwipeFuncBinding>inflateInternal(inflater, R.layout.custom_channel_swipe_func, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChannelSwipeFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomChannelSwipeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CustomChannelSwipeFuncBinding>inflateInternal(inflater, R.layout.custom_channel_swipe_func, null, false, component);
  }

  /**
   * Wraps a view already inflated from custom_channel_swipe_func instead of inflating a new one.
   */
  public static CustomChannelSwipeFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomChannelSwipeFuncBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomChannelSwipeFuncBinding)bind(component, view, R.layout.custom_channel_swipe_func);
  }
}
