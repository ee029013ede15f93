package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoViewModel;
import com.velvobex.androidchat.ui.custom.TouchSwitch;

/**
 * Binding for fragment_direct_message_info: the members of a direct conversation, its attachments, mute and archive.
 */
public abstract class FragmentDirectMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView archiveChannel;

  @NonNull
  public final TextView channelAttachmentCount;

  @NonNull
  public final LinearLayout channelAttachmentCountLayout;

  @NonNull
  public final RecyclerView members;

  @NonNull
  public final TouchSwitch switchMute;

  @Bindable
  protected DirectMessageInfoViewModel mViewModel;

  protected FragmentDirectMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView archiveChannel, TextView channelAttachmentCount, LinearLayout channelAttachmentCountLayout, RecyclerView members, TouchSwitch switchMute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveChannel = archiveChannel;
    this.channelAttachmentCount = channelAttachmentCount;
    this.channelAttachmentCountLayout = channelAttachmentCountLayout;
    this.members = members;
    this.switchMute = switchMute;
  }

  public abstract void setViewModel(@Nullable DirectMessageInfoViewModel viewModel);

  @Nullable
  public DirectMessageInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDirectMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentDirectMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_direct_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentDirectMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_direct_message_info, null, false, component);
  }

  public static FragmentDirectMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static FragmentDirectMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDirectMessageInfoBinding)bind(component, view, R.layout.fragment_direct_message_info);
  }
}
