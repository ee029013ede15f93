/*
 * Abstract binding for the custom_save_options_item layout. It exposes the layout's info image and
 * text item as final fields, plus the bound SaveOptionsItem. Every static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind with this layout's id. Overloads that
 * take no component pass DataBindingUtil's default component. A concrete subclass must supply
 * setSaveOptions, which stores the item and schedules the view update.
 */
package com.velvobex.tennislocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItem;

public abstract class CustomSaveOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvInfo;

  @NonNull
  public final AppCompatTextView item;

  /**
   * Written by the subclass's setSaveOptions. getSaveOptions returns it as stored, which is null
   * until a value is set.
   */
  @Bindable
  protected SaveOptionsItem mSaveOptions;

  /**
   * The views arrive already located by the subclass's mapping. _localFieldCount tells the base
   * how many observable fields it tracks by index.
   */
  protected CustomSaveOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvInfo, AppCompatTextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvInfo = imvInfo;
    this.item = item;
  }

  public abstract void setSaveOptions(@Nullable SaveOptionsItem saveOptions);

  @Nullable
  public SaveOptionsItem getSaveOptions() {
    return mSaveOptions;
  }

  @NonNull
  public static CustomSaveOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSaveOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. With attachToRoot true, the inflated layout is
    // added to root, and root also supplies its layout params.
    return ViewDataBinding.<CustomSaveOptionsItemBinding>inflateInternal(inflater, R.layout.custom_save_options_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSaveOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSaveOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CustomSaveOptionsItemBinding>inflateInternal(inflater, R.layout.custom_save_options_item, null, false, component);
  }

  public static CustomSaveOptionsItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSaveOptionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from custom_save_options_item. That layout id is what the base bind uses
    // to choose the binding class before this cast.
    return (CustomSaveOptionsItemBinding)bind(component, view, R.layout.custom_save_options_item);
  }
}
