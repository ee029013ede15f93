package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;

/**
 * Binding for the activity_chat_main layout. It exposes the toolbar and declares no variables, so
 * nothing is rebound after inflation.
 */
public abstract class ActivityChatMainBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ActivityChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. Callers that never set one get the same result as
    // passing null to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal returns; the cast only holds for
    // activity_chat_main.
    return ViewDataBinding.<ActivityChatMainBinding>inflateInternal(inflater, R.layout.activity_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches. The caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityChatMainBinding>inflateInternal(inflater, R.layout.activity_chat_main, null, false, component);
  }

  public static ActivityChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static ActivityChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_chat_main layout, or the cast to this type fails.
    return (ActivityChatMainBinding)bind(component, view, R.layout.activity_chat_main);
  }
}
