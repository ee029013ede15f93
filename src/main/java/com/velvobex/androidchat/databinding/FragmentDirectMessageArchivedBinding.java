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
import com.velvobex.androidchat.ui.channel.archived.directs.DirectMessageArchivedViewModel;

/**
 * Binding for fragment_direct_message_archived: the list of archived direct conversations.
 */
public abstract class FragmentDirectMessageArchivedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView directChannels;

  @Bindable
  protected DirectMessageArchivedViewModel mViewModel;

  protected FragmentDirectMessageArchivedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView directChannels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directChannels = directChannels;
  }

  public abstract void setViewModel(@Nullable DirectMessageArchivedViewModel viewModel);

  @Nullable
  public DirectMessageArchivedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDirectMessageArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentDirectMessageArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectMessageArchivedBinding>inflateInternal(inflater, R.layout.fragment_direct_message_archived, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectMessageArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentDirectMessageArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectMessageArchivedBinding>inflateInternal(inflater, R.layout.fragment_direct_message_archived, null, false, component);
  }

  public static FragmentDirectMessageArchivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static FragmentDirectMessageArchivedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDirectMessageArchivedBinding)bind(component, view, R.layout.fragment_direct_message_archived);
  }
}
