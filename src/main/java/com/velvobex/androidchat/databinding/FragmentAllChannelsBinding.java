/*
 * Gives typed access to the all-channels screen layout. Its four child views (two title TextViews
 * and two RecyclerViews) are final fields, and it holds a nullable AllChannelsViewModel that only
 * a subclass stores through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_all_channels. The overloads
 * differ only in the parent, the attach flag and the binding component they pass, and those
 * without a component use DataBindingUtil's default.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.channel.all.AllChannelsViewModel;

public abstract class FragmentAllChannelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final RecyclerView channels;

  @NonNull
  public final RecyclerView directChannels;

  @NonNull
  public final TextView directMessageTitle;

  @Bindable
  protected AllChannelsViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout and are only stored here. The argument order
   * must match the subclass call exactly, because the two RecyclerViews share a type and the two
   * titles share a type, so a swap would still compile.
   */
  protected FragmentAllChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelTitle, RecyclerView channels, RecyclerView directChannels,
      TextView directMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelTitle = channelTitle;
    this.channels = channels;
    this.directChannels = directChannels;
    this.directMessageTitle = directMessageTitle;
  }

  /**
   * Abstract so the concrete binding decides how the model is kept; getViewModel just reads
   * mViewModel, which is null until this runs.
   */
  public abstract void setViewModel(@Nullable AllChannelsViewModel viewModel);

  @Nullable
  public AllChannelsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllChannelsBinding>inflateInternal(inflater, R.layout.fragment_all_channels, root, attachToRoot, component);
  }

  /**
   * With no parent given, this leads to an inflate with a null root and attachToRoot false, so the
   * caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentAllChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllChannelsBinding>inflateInternal(inflater, R.layout.fragment_all_channels, null, false, component);
  }

  public static FragmentAllChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for the fragment_all_channels layout, which this type
    // represents.
    return (FragmentAllChannelsBinding)bind(component, view, R.layout.fragment_all_channels);
  }
}
