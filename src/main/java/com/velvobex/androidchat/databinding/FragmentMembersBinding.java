/*
 * Holds four child views of the members layout, an admins list and a members list each with its
 * title TextView, together with a bindable MembersViewModel. The static inflate methods create a
 * new hierarchy from R.layout.fragment_members, and the bind methods wrap one already created.
 * Both end in ViewDataBinding and cast the result to this type. The concrete subclass supplies
 * setViewModel, and getViewModel only returns what it stored.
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
import com.velvobex.androidchat.ui.channel.members.MembersViewModel;

public abstract class FragmentMembersBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminTitle;

  @NonNull
  public final RecyclerView admins;

  @NonNull
  public final RecyclerView members;

  @NonNull
  public final TextView membersTitle;

  @Bindable
  protected MembersViewModel mViewModel;

  /**
   * Parameters are matched by position, and two share the type RecyclerView while two share
   * TextView. Swapping them in the subclass call would still compile but assign the wrong views.
   */
  protected FragmentMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adminTitle, RecyclerView admins, RecyclerView members, TextView membersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminTitle = adminTitle;
    this.admins = admins;
    this.members = members;
    this.membersTitle = membersTitle;
  }

  public abstract void setViewModel(@Nullable MembersViewModel viewModel);

  /**
   * Returns null until a model is set.
   */
  @Nullable
  public MembersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the default component from
   * DataBindingUtil is supplied.
   */
  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembersBinding>inflateInternal(inflater, R.layout.fragment_members, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and the view is left
   * detached.
   */
  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembersBinding>inflateInternal(inflater, R.layout.fragment_members, null, false, component);
  }

  /**
   * Use on a view inflated from fragment_members to get its binding without inflating again.
   */
  public static FragmentMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMembersBinding)bind(component, view, R.layout.fragment_members);
  }
}
