/*
 * Binding base for the custom_delay_item layout, which holds one checked text view and exposes a
 * single DelayItem variable. The static inflate overloads inflate the layout through the data
 * binding library, and bind attaches to a view that is already inflated. Every path uses the
 * layout id custom_delay_item, and the non-deprecated ones pass the default binding component.
 * Subclasses implement setDelayItem to store the value and schedule a rebind.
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
import com.velvobex.tennislocker.ui.analysis.model.DelayItem;

public abstract class CustomDelayItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView item;

  /**
   * Marked Bindable so its property can be announced through notifyPropertyChanged; getDelayItem
   * and the subclass's binding pass read it.
   */
  @Bindable
  protected DelayItem mDelayItem;

  protected CustomDelayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Implementations store the item and mark it dirty; a null item is allowed.
   */
  public abstract void setDelayItem(@Nullable DelayItem delayItem);

  @Nullable
  public DelayItem getDelayItem() {
    return mDelayItem;
  }

  @NonNull
  public static CustomDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDelayItemBinding>inflateInternal(inflater, R.layout.custom_delay_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDelayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<CustomDelayItemBinding>inflateInternal(inflater, R.layout.custom_delay_item, null, false, component);
  }

  public static CustomDelayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDelayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of custom_delay_item.
    return (CustomDelayItemBinding)bind(component, view, R.layout.custom_delay_item);
  }
}
