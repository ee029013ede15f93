/*
 * Declares the archived-channels screen's binding: a single RecyclerView field plus a bindable
 * ChannelsArchivedViewModel. The static inflate overloads create the layout and the bind overloads
 * attach to an existing view. The non-deprecated overloads pass the default component, and all of
 * them end in ViewDataBinding's inflateInternal or bind with the fragment_channels_archived
 * layout.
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
import com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedViewModel;

/**
 * Subclasses supply setViewModel and the binding logic. This base class only holds the views and
 * the model reference.
 */
public abstract class FragmentChannelsArchivedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channels;

  /**
   * Holds the model that setViewModel stores and getViewModel returns.
   */
  @Bindable
  protected ChannelsArchivedViewModel mViewModel;

  /**
   * The local field count passed through tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected FragmentChannelsArchivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channels = channels;
  }

  public abstract void setViewModel(@Nullable ChannelsArchivedViewModel viewModel);

  @Nullable
  public ChannelsArchivedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChannelsArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelsArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target comes from the type argument. The layout id must be
    // fragment_channels_archived for the returned binding to match.
    return ViewDataBinding.<FragmentChannelsArchivedBinding>inflateInternal(inflater, R.layout.fragment_channels_archived, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelsArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelsArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentChannelsArchivedBinding>inflateInternal(inflater, R.layout.fragment_channels_archived, null, false, component);
  }

  public static FragmentChannelsArchivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelsArchivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_channels_archived.
    return (FragmentChannelsArchivedBinding)bind(component, view, R.layout.fragment_channels_archived);
  }
}
