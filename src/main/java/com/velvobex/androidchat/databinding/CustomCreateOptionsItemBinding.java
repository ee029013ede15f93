/*
 * Holds the views for an options list item built from the custom_create_options_item layout, whose
 * top-level LinearLayout is exposed as root. A single ChatOptionsItem is stored through the
 * abstract setChatOptions, implemented by a subclass, and read back with getChatOptions. Instances
 * come only from the static inflate and bind methods, which differ in whether they inflate a new
 * tree or wrap an existing one.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.ChatOptionsItem;

public abstract class CustomCreateOptionsItemBinding extends ViewDataBinding {
  /**
   * The layout's top-level LinearLayout, distinct from the View passed to the constructor as
   * _root.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Null until setChatOptions is called.
   */
  @Bindable
  protected ChatOptionsItem mChatOptions;

  /**
   * The subclass passes the LinearLayout it found in its binding slots.
   */
  protected CustomCreateOptionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setChatOptions(@Nullable ChatOptionsItem chatOptions);

  @Nullable
  public ChatOptionsItem getChatOptions() {
    return mChatOptions;
  }

  @NonNull
  public static CustomCreateOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCreateOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<CustomCreateOptionsItemBinding>inflateInternal(inflater, R.layout.custom_create_options_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCreateOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCreateOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<CustomCreateOptionsItemBinding>inflateInternal(inflater, R.layout.custom_create_options_item, null, false, component);
  }

  public static CustomCreateOptionsItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCreateOptionsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from custom_create_options_item.
    return (CustomCreateOptionsItemBinding)bind(component, view, R.layout.custom_create_options_item);
  }
}
