/*
 * Exposes the single TextView of the direct chat group item layout as text1. It declares no
 * bindable variables, so callers set the text on text1 directly after getting an instance from one
 * of the static inflate or bind methods. Each overload without a component argument passes the
 * default binding component to its deprecated counterpart.
 */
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

public abstract class CustomDirectChatGroupItemBinding extends ViewDataBinding {
  /**
   * The only view exposed; the layout has no bindable variables.
   */
  @NonNull
  public final TextView text1;

  protected CustomDirectChatGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static CustomDirectChatGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds no behaviour beyond choosing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDirectChatGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_direct_chat_group_item and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<CustomDirectChatGroupItemBinding>inflateInternal(inflater, R.layout.custom_direct_chat_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDirectChatGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDirectChatGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new tree has no parent-supplied layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<CustomDirectChatGroupItemBinding>inflateInternal(inflater, R.layout.custom_direct_chat_group_item, null, false, component);
  }

  public static CustomDirectChatGroupItemBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDirectChatGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from custom_direct_chat_group_item.
    return (CustomDirectChatGroupItemBinding)bind(component, view, R.layout.custom_direct_chat_group_item);
  }
}
