package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvobex.androidchat.R;
import com.velvobex.androidchat.model.User;

/**
 * Binding for custom_direct_message_member_item: one member of a direct conversation (avatar, name, user type).
 */
public abstract class CustomDirectMessageMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView userType;

  @Bindable
  protected User mUser;

  protected CustomDirectMessageMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView name, TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.userType = userType;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static CustomDirectMessageMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomDirectMessageMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDirectMessageMemberItemBinding>inflateInternal(inflater, R.layout.custom_direct_message_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDirectMessageMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomDirectMessageMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDirectMessageMemberItemBinding>inflateInternal(inflater, R.layout.custom_direct_message_member_item, null, false, component);
  }

  public static CustomDirectMessageMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static CustomDirectMessageMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDirectMessageMemberItemBinding)bind(component, view, R.layout.custom_direct_message_member_item);
  }
}
