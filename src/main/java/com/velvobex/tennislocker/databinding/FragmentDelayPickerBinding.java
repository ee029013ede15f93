/*
 * Declares the typed binding for the fragment_delay_picker layout. It holds public references to
 * the delays RecyclerView and the title TextView, a bindable DelayPickerViewModel slot, and static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id,
 * using the default DataBindingComponent when none is given. bind attaches to a view tree that is
 * already inflated, and FragmentDelayPickerBindingImpl supplies setVm.
 */
package com.velvobex.tennislocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.camera.delay.DelayPickerViewModel;

public abstract class FragmentDelayPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView delays;

  @NonNull
  public final TextView title;

  /**
   * Held here so getVm works without the subclass; only setVm writes it.
   */
  @Bindable
  protected DelayPickerViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from their mapped slots.
   */
  protected FragmentDelayPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView delays, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delays = delays;
    this.title = title;
  }

  public abstract void setVm(@Nullable DelayPickerViewModel vm);

  @Nullable
  public DelayPickerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDelayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The overloads that take an explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDelayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDelayPickerBinding>inflateInternal(inflater, R.layout.fragment_delay_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDelayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDelayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to its hierarchy.
    return ViewDataBinding.<FragmentDelayPickerBinding>inflateInternal(inflater, R.layout.fragment_delay_picker, null, false, component);
  }

  @NonNull
  public static FragmentDelayPickerBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDelayPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDelayPickerBinding)bind(component, view, R.layout.fragment_delay_picker);
  }
}
