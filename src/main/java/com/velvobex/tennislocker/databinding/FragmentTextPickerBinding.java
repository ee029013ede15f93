/*
 * Base binding for fragment_text_picker that exposes the done Button and the input EditText and
 * holds a TextPickerViewModel set through setViewModel. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which inflate or
 * bind R.layout.fragment_text_picker and return this type.
 */
package com.velvobex.tennislocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.analysis.preview.text.TextPickerViewModel;

public abstract class FragmentTextPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button done;

  @NonNull
  public final EditText input;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it and gives null until set.
   */
  @Bindable
  protected TextPickerViewModel mViewModel;

  /**
   * done and input are the views the subclass takes from slots 1 and 2 of its bindings array.
   */
  protected FragmentTextPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button done, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.input = input;
  }

  public abstract void setViewModel(@Nullable TextPickerViewModel viewModel);

  @Nullable
  public TextPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTextPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<FragmentTextPickerBinding>inflateInternal(inflater, R.layout.fragment_text_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<FragmentTextPickerBinding>inflateInternal(inflater, R.layout.fragment_text_picker, null, false, component);
  }

  @NonNull
  public static FragmentTextPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view against R.layout.fragment_text_picker is cast to this type.
    return (FragmentTextPickerBinding)bind(component, view, R.layout.fragment_text_picker);
  }
}
