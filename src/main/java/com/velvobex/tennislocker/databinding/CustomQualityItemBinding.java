/*
 * Binding base for custom_quality_item, a layout of one checked text view bound to a QualityItem
 * variable. The view arrives through the constructor and is exposed as item, and the variable
 * lives in mQualityItem behind a getter. Subclasses implement the setter that records the variable
 * and asks for a rebind. Static inflate overloads create the layout with or without a parent, and
 * bind wraps an existing view, all keyed on custom_quality_item.
 */
package com.velvobex.tennislocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.analysis.model.QualityItem;

public abstract class CustomQualityItemBinding extends ViewDataBinding {
  /**
   * Declared NonNull; the subclass constructor fills it from the mapped views.
   */
  @NonNull
  public final AppCompatCheckedTextView item;

  /**
   * Bindable lets setQualityItem raise a property change for this variable; getQualityItem simply
   * returns the stored reference.
   */
  @Bindable
  protected QualityItem mQualityItem;

  protected CustomQualityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setQualityItem(@Nullable QualityItem qualityItem);

  @Nullable
  public QualityItem getQualityItem() {
    return mQualityItem;
  }

  @NonNull
  public static CustomQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomQualityItemBinding>inflateInternal(inflater, R.layout.custom_quality_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with a null parent and no attach, but takes an explicit
    // component.
    return ViewDataBinding.<CustomQualityItemBinding>inflateInternal(inflater, R.layout.custom_quality_item, null, false, component);
  }

  public static CustomQualityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomQualityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the result is cast to this abstract type, so the view must be the
    // root of custom_quality_item.
    return (CustomQualityItemBinding)bind(component, view, R.layout.custom_quality_item);
  }
}
