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
import com.velvobex.androidchat.model.User;

/**
 * Binding for custom_add_member_item: one user row with avatar, name and check views. The user,
 * checked and selectable variables drive it.
 */
public abstract class CustomAddMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addMemberLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView name;

  /**
   * The three variables accept null. The getters return the last value set, including null.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mSelectable;

  protected CustomAddMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addMemberLayout, ImageView avatar, ImageView check, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberLayout = addMemberLayout;
    this.avatar = avatar;
    this.check = check;
    this.name = name;
  }

  /**
   * The subclass must record the change and schedule a rebind, so views update on the next frame
   * and not inside this call.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setSelectable(@Nullable Boolean selectable);

  @Nullable
  public Boolean getSelectable() {
    return mSelectable;
  }

  @NonNull
  public static CustomAddMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, like the other single-component overloads in this
    // class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomAddMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only custom_add_member_item yields this type, so the cast relies on this layout id.
    return ViewDataBinding.<CustomAddMemberItemBinding>inflateInternal(inflater, R.layout.custom_add_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAddMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomAddMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached. A list adapter or the caller must add it.
    return ViewDataBinding.<CustomAddMemberItemBinding>inflateInternal(inflater, R.layout.custom_add_member_item, null, false, component);
  }

  public static CustomAddMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static CustomAddMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from custom_add_member_item.
    return (CustomAddMemberItemBinding)bind(component, view, R.layout.custom_add_member_item);
  }
}
