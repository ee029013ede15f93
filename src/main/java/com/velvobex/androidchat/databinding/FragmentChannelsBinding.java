/*
 * Abstract binding for the fragment_channels layout. It holds typed references to the included
 * archive-row binding and the channels RecyclerView, and keeps the bound ChannelsViewModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_channels, and
 * every bind overload ends in ViewDataBinding.bind with that same id. The concrete subclass maps
 * the views and decides how setViewModel turns into a rebind.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.channel.channels.ChannelsViewModel;

public abstract class FragmentChannelsBinding extends ViewDataBinding {
  /**
   * Child binding for the included archive layout, passed in by the subclass from its mapped
   * views. Because it is final, it stays the same object for the whole life of this binding.
   */
  @NonNull
  public final CustomArchivedItemBinding archiveLayout;

  @NonNull
  public final RecyclerView channels;

  /**
   * Written only by subclass implementations of setViewModel. getViewModel returns it as is, so it
   * reads null until a model has been set.
   */
  @Bindable
  protected ChannelsViewModel mViewModel;

  protected FragmentChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomArchivedItemBinding archiveLayout, RecyclerView channels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveLayout = archiveLayout;
    this.channels = channels;
  }

  public abstract void setViewModel(@Nullable ChannelsViewModel viewModel);

  @Nullable
  public ChannelsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot true the inflated
    // layout is added to root, and the returned binding still refers to the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelsBinding>inflateInternal(inflater, R.layout.fragment_channels, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller has to add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FragmentChannelsBinding>inflateInternal(inflater, R.layout.fragment_channels, null, false, component);
  }

  @NonNull
  public static FragmentChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_channels layout, because the binding is
    // looked up by that layout id.
    return (FragmentChannelsBinding)bind(component, view, R.layout.fragment_channels);
  }
}
