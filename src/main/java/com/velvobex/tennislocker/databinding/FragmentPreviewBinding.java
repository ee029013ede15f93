/*
 * Declares the typed binding for fragment_preview. It holds a reference to the root
 * ConstraintLayout and two bindable variables, a PreviewViewModel and a color string, each with a
 * getter and an abstract setter. The static inflate overloads pass R.layout.fragment_preview to
 * ViewDataBinding.inflateInternal, using the default DataBindingComponent when none is given. bind
 * wraps a view tree that is already inflated.
 */
package com.velvobex.tennislocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.analysis.preview.PreviewViewModel;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
  /**
   * The layout's outermost view, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout root;

  @Bindable
  protected PreviewViewModel mViewModel;

  /**
   * The color is held as a raw String, and nothing here parses or checks it.
   */
  @Bindable
  protected String mColor;

  protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(@Nullable PreviewViewModel viewModel);

  @Nullable
  public PreviewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The overloads that take an explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View view) {
    // Wraps an existing fragment_preview view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}
