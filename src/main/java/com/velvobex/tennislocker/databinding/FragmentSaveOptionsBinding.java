/*
 * Base binding for fragment_save_options that exposes the saveOptions RecyclerView and holds the
 * SaveOptionsViewModel set through setVm. Each inflate or bind overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin, which inflates or
 * binds R.layout.fragment_save_options and returns this type.
 */
package com.velvobex.tennislocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsViewModel;

public abstract class FragmentSaveOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView saveOptions;

  /**
   * Written only by the subclass's setVm; getVm returns it and gives null until it is set.
   */
  @Bindable
  protected SaveOptionsViewModel mVm;

  protected FragmentSaveOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView saveOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveOptions = saveOptions;
  }

  public abstract void setVm(@Nullable SaveOptionsViewModel vm);

  @Nullable
  public SaveOptionsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSaveOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<FragmentSaveOptionsBinding>inflateInternal(inflater, R.layout.fragment_save_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSaveOptionsBinding>inflateInternal(inflater, R.layout.fragment_save_options, null, false, component);
  }

  @NonNull
  public static FragmentSaveOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view against R.layout.fragment_save_options is cast to this type.
    return (FragmentSaveOptionsBinding)bind(component, view, R.layout.fragment_save_options);
  }
}
