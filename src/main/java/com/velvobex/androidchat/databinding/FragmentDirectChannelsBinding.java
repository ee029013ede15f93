/*
 * Declares the typed binding for the direct-channels layout. It exposes the nested binding of the
 * archived-item row, the channel RecyclerView and a DirectMessagesViewModel variable, which is set
 * through the abstract setViewModel. The static inflate and bind overloads resolve
 * R.layout.fragment_direct_channels, and fill a missing component from
 * DataBindingUtil.getDefaultComponent().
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
import com.velvobex.androidchat.ui.channel.directs.DirectMessagesViewModel;

public abstract class FragmentDirectChannelsBinding extends ViewDataBinding {
  /**
   * This field is a binding, not a view: the included custom_archived_item layout has its own
   * binding, which the subclass rebinds together with this one.
   */
  @NonNull
  public final CustomArchivedItemBinding archiveLayout;

  @NonNull
  public final RecyclerView directChannels;

  @Bindable
  protected DirectMessagesViewModel mViewModel;

  /**
   * The subclass passes 2 here: one field for archiveLayout and one for the archived-count
   * LiveData.
   */
  protected FragmentDirectChannelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomArchivedItemBinding archiveLayout, RecyclerView directChannels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveLayout = archiveLayout;
    this.directChannels = directChannels;
  }

  public abstract void setViewModel(@Nullable DirectMessagesViewModel viewModel);

  @Nullable
  public DirectMessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDirectChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root; the layout id picks the
    // binding class inflateInternal builds.
    return ViewDataBinding.<FragmentDirectChannelsBinding>inflateInternal(inflater, R.layout.fragment_direct_channels, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached for the caller to place.
    return ViewDataBinding.<FragmentDirectChannelsBinding>inflateInternal(inflater, R.layout.fragment_direct_channels, null, false, component);
  }

  public static FragmentDirectChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDirectChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_direct_channels.
    return (FragmentDirectChannelsBinding)bind(component, view, R.layout.fragment_direct_channels);
  }
}
