/*
 * Declares the typed binding for fragment_quality_picker. It holds public references to the
 * qualities RecyclerView and the title TextView, a bindable QualityPickerViewModel with a getter
 * and an abstract setter, and static factories. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent and end in ViewDataBinding.inflateInternal with the layout
 * id. bind wraps a view that was already inflated from that layout.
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
import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerViewModel;

public abstract class FragmentQualityPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView qualities;

  @NonNull
  public final TextView title;

  /**
   * Held in the base class so getViewModel works without the subclass; only setViewModel writes
   * it.
   */
  @Bindable
  protected QualityPickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from their mapped slots.
   */
  protected FragmentQualityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView qualities, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualities = qualities;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable QualityPickerViewModel viewModel);

  @Nullable
  public QualityPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQualityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The overloads that take an explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentQualityPickerBinding>inflateInternal(inflater, R.layout.fragment_quality_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentQualityPickerBinding>inflateInternal(inflater, R.layout.fragment_quality_picker, null, false, component);
  }

  @NonNull
  public static FragmentQualityPickerBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view under the fragment_quality_picker layout
    // id, then casts it to this type.
    return (FragmentQualityPickerBinding)bind(component, view, R.layout.fragment_quality_picker);
  }
}
