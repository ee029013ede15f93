/*
 * Gives typed access to the channel-info screen layout and exposes its twenty-six child views as
 * final fields. Among them are an editable name field, text labels with their ConstraintLayout
 * containers and ImageView icons, seven plain divider Views, a platform Switch and the app's
 * TouchSwitch. A nullable ChannelInfoViewModel is kept for a subclass to set through the abstract
 * setViewModel, and getViewModel simply returns it. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_channel_info. The overloads
 * without a component pass DataBindingUtil's default, and the overloads without a parent inflate
 * detached.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoViewModel;
import com.velvobex.androidchat.ui.custom.TouchSwitch;

public abstract class FragmentChannelInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView archiveChannel;

  @NonNull
  public final TextView channelAttachmentCount;

  @NonNull
  public final ConstraintLayout channelAttachmentCountLayout;

  @NonNull
  public final ImageView channelAttachmentCountMore;

  @NonNull
  public final TextView channelColor;

  @NonNull
  public final ConstraintLayout channelColorLayout;

  @NonNull
  public final ImageView channelColorMore;

  @NonNull
  public final TextView channelMember;

  @NonNull
  public final ImageView channelMemberMore;

  @NonNull
  public final ConstraintLayout channelMembersLayout;

  @NonNull
  public final TextView channelMode;

  @NonNull
  public final ImageView channelModeInfo;

  @NonNull
  public final ConstraintLayout channelModeLayout;

  @NonNull
  public final TextView channelMute;

  @NonNull
  public final ConstraintLayout channelMuteLayout;

  /**
   * This is the only EditText among the fields, so the channel name is the one text the user can
   * edit through this binding.
   */
  @NonNull
  public final EditText channelName;

  /**
   * The dividers are plain Views, so callers can only use generic View operations on them, such as
   * changing visibility.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextView leaveChannel;

  /**
   * The mode toggle is the platform Switch, while the mute toggle below uses the app's TouchSwitch
   * type, so each field exposes a different API.
   */
  @NonNull
  public final Switch switchMode;

  @NonNull
  public final TouchSwitch switchMute;

  @Bindable
  protected ChannelInfoViewModel mViewModel;

  /**
   * Every view arrives already found in the layout and is only stored. The order must match the
   * subclass's call exactly, because many neighbouring parameters share a type (TextView,
   * ConstraintLayout, ImageView, View), so a swap would compile but bind the wrong view to a
   * field.
   */
  protected FragmentChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archiveChannel, TextView channelAttachmentCount,
      ConstraintLayout channelAttachmentCountLayout, ImageView channelAttachmentCountMore,
      TextView channelColor, ConstraintLayout channelColorLayout, ImageView channelColorMore,
      TextView channelMember, ImageView channelMemberMore, ConstraintLayout channelMembersLayout,
      TextView channelMode, ImageView channelModeInfo, ConstraintLayout channelModeLayout,
      TextView channelMute, ConstraintLayout channelMuteLayout, EditText channelName,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
      View divider7, TextView leaveChannel, Switch switchMode, TouchSwitch switchMute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveChannel = archiveChannel;
    this.channelAttachmentCount = channelAttachmentCount;
    this.channelAttachmentCountLayout = channelAttachmentCountLayout;
    this.channelAttachmentCountMore = channelAttachmentCountMore;
    this.channelColor = channelColor;
    this.channelColorLayout = channelColorLayout;
    this.channelColorMore = channelColorMore;
    this.channelMember = channelMember;
    this.channelMemberMore = channelMemberMore;
    this.channelMembersLayout = channelMembersLayout;
    this.channelMode = channelMode;
    this.channelModeInfo = channelModeInfo;
    this.channelModeLayout = channelModeLayout;
    this.channelMute = channelMute;
    this.channelMuteLayout = channelMuteLayout;
    this.channelName = channelName;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.leaveChannel = leaveChannel;
    this.switchMode = switchMode;
    this.switchMute = switchMute;
  }

  /**
   * Abstract so the concrete binding controls how the model is stored and whether views react to
   * it.
   */
  public abstract void setViewModel(@Nullable ChannelInfoViewModel viewModel);

  @Nullable
  public ChannelInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards the parent and the attach flag unchanged with the default component; when
   * attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static FragmentChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelInfoBinding>inflateInternal(inflater, R.layout.fragment_channel_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root element's layout params aren't resolved against
    // any parent and the view starts detached.
    return ViewDataBinding.<FragmentChannelInfoBinding>inflateInternal(inflater, R.layout.fragment_channel_info, null, false, component);
  }

  public static FragmentChannelInfoBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for the fragment_channel_info layout, which this type
    // represents.
    return (FragmentChannelInfoBinding)bind(component, view, R.layout.fragment_channel_info);
  }
}
