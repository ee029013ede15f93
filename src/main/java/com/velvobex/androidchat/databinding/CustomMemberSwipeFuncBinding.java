package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvobex.androidchat.R;

/**
 * Binding for custom_member_swipe_func: the actions behind a member row (make or remove admin, remove).
 */
public abstract class CustomMemberSwipeFuncBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAdmin;

  @NonNull
  public final LinearLayout layoutRemove;

  protected CustomMemberSwipeFuncBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAdmin, LinearLayout layoutRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdmin = layoutAdmin;
    this.layoutRemove = layoutRemove;
  }

  @NonNull
  public static CustomMemberSwipeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomMemberSwipeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMemberSwipeFuncBinding>inflateInternal(inflater, R.layout.custom_member_swipe_func, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMemberSwipeFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomMemberSwipeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomMemberSwipeFuncBinding>inflateInternal(inflater, R.layout.custom_member_swipe_func, null, false, component);
  }

  public static CustomMemberSwipeFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static CustomMemberSwipeFuncBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomMemberSwipeFuncBinding)bind(component, view, R.layout.custom_member_swipe_func);
  }
}
