/*
 * Binding for the dialog_video_picker layout. It holds the layout's cancel button, toolbar title
 * and video-picker RecyclerView as final fields and declares no bound variables. Every inflate or
 * bind overload resolves to ViewDataBinding.inflateInternal or the base bind with the
 * dialog_video_picker layout id. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.velvobex.tennislocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvobex.tennislocker.R;

public abstract class DialogVideoPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final RecyclerView videoPicker;

  /**
   * The three views arrive already located by the subclass and are each assigned once.
   * _localFieldCount goes to the base for tracking observable fields by index.
   */
  protected DialogVideoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Toolbar title, RecyclerView videoPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.title = title;
    this.videoPicker = videoPicker;
  }

  @NonNull
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog content is added to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogVideoPickerBinding>inflateInternal(inflater, R.layout.dialog_video_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and gets no parent layout params.
    return ViewDataBinding.<DialogVideoPickerBinding>inflateInternal(inflater, R.layout.dialog_video_picker, null, false, component);
  }

  public static DialogVideoPickerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from dialog_video_picker. The base bind chooses the binding class
    // from that layout id before the cast.
    return (DialogVideoPickerBinding)bind(component, view, R.layout.dialog_video_picker);
  }
}
