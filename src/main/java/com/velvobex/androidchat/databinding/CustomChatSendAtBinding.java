package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvobex.androidchat.R;
import java.util.Date;

/**
 * Binding for custom_chat_send_at: the send time under a message, shown only when visible is true.
 */
public abstract class CustomChatSendAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  protected Date mSendAt;

  @Bindable
  protected Boolean mVisible;

  protected CustomChatSendAtBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setSendAt(@Nullable Date sendAt);

  @Nullable
  public Date getSendAt() {
    return mSendAt;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static CustomChatSendAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomChatSendAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomChatSendAtBinding>inflateInternal(inflater, R.layout.custom_chat_send_at, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChatSendAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomChatSendAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomChatSendAtBinding>inflateInternal(inflater, R.layout.custom_chat_send_at, null, false, component);
  }

  public static CustomChatSendAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static CustomChatSendAtBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomChatSendAtBinding)bind(component, view, R.layout.custom_chat_send_at);
  }
}
