package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvobex.androidchat.R;
import com.velvobex.androidchat.databinding.CustomMemberSwipeFuncBinding;
import com.velvobex.androidchat.model.User;
import com.velvobex.androidchat.ui.custom.swipe.SwipeRevealLayout;

/**
 * Binding for custom_members_item: a member row that swipes open to its admin actions; admins and the owner are labelled.
 */
public abstract class CustomMembersItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminTitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CustomMemberSwipeFuncBinding layoutSwipe;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView userType;

  @Bindable
  protected User mUser;

  protected CustomMembersItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adminTitle, ImageView avatar, CustomMemberSwipeFuncBinding layoutSwipe, TextView name, ConstraintLayout root, SwipeRevealLayout swipeLayout, TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminTitle = adminTitle;
    this.avatar = avatar;
    this.layoutSwipe = layoutSwipe;
    this.name = name;
    this.root = root;
    this.swipeLayout = swipeLayout;
    this.userType = userType;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static CustomMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMembersItemBinding>inflateInternal(inflater, R.layout.custom_members_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMembersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomMembersItemBinding>inflateInternal(inflater, R.layout.custom_members_item, null, false, component);
  }

  public static CustomMembersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static CustomMembersItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomMembersItemBinding)bind(component, view, R.layout.custom_members_item);
  }
}
