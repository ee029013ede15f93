/*
 * Declares the typed binding for the create-options layout. It holds the RecyclerView and title
 * TextView found during inflation plus the CreateOptionsViewModel variable, and leaves
 * setViewModel to the generated subclass. The static inflate and bind overloads all resolve
 * R.layout.fragment_create_options. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.channel.create.options.CreateOptionsViewModel;

public abstract class FragmentCreateOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView createOptions;

  @NonNull
  public final TextView title;

  @Bindable
  protected CreateOptionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentCreateOptionsBindingImpl passes 0.
   */
  protected FragmentCreateOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView createOptions, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createOptions = createOptions;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CreateOptionsViewModel viewModel);

  @Nullable
  public CreateOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass inflateInternal builds. With attachToRoot true,
    // the inflated view is also added to root.
    return ViewDataBinding.<FragmentCreateOptionsBinding>inflateInternal(inflater, R.layout.fragment_create_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached, and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentCreateOptionsBinding>inflateInternal(inflater, R.layout.fragment_create_options, null, false, component);
  }

  public static FragmentCreateOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_create_options.
    return (FragmentCreateOptionsBinding)bind(component, view, R.layout.fragment_create_options);
  }
}
