package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;

/**
 * Binding for custom_channel_group_item. It holds only text1 and has no variables, so callers set
 * the text on the view directly.
 */
public abstract class CustomChannelGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  protected CustomChannelGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static CustomChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as the other single-component overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id fixes the returned binding type; the cast fails for any other layout.
    return ViewDataBinding.<CustomChannelGroupItemBinding>inflateInternal(inflater, R.layout.custom_channel_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<CustomChannelGroupItemBinding>inflateInternal(inflater, R.layout.custom_channel_group_item, null, false, component);
  }

  public static CustomChannelGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static CustomChannelGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a custom_channel_group_item layout, or the cast fails.
    return (CustomChannelGroupItemBinding)bind(component, view, R.layout.custom_channel_group_item);
  }
}
