/*
 * Exposes the member filters layout's RecyclerView and its top ConstraintLayout as final fields,
 * together with a bindable MemberFiltersViewModel. The static factories all resolve to
 * ViewDataBinding with R.layout.fragment_member_filters. They either inflate a new hierarchy or
 * bind an existing view, and cast the result to this type. Storing the model is left to the
 * subclass through the abstract setViewModel.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersViewModel;

public abstract class FragmentMemberFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView members;

  /**
   * The layout's top ConstraintLayout. It is distinct from the ViewGroup root parameter of the
   * inflate methods, which is only a parent.
   */
  @NonNull
  public final ConstraintLayout root;

  @Bindable
  protected MemberFiltersViewModel mViewModel;

  /**
   * The subclass has already cast the view arguments out of its mapped view array; the list comes
   * first and the top layout second.
   */
  protected FragmentMemberFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView members, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.members = members;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable MemberFiltersViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public MemberFiltersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form, passing the default component from DataBindingUtil.
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentMemberFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberFiltersBinding>inflateInternal(inflater, R.layout.fragment_member_filters, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMemberFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberFiltersBinding>inflateInternal(inflater, R.layout.fragment_member_filters, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_member_filters. The layout id tells the base class
   * which binding to build for it.
   */
  public static FragmentMemberFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberFiltersBinding)bind(component, view, R.layout.fragment_member_filters);
  }
}
