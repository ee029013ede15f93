/*
 * Declares the view references and view model slot for the chats layout, a tab strip and a view
 * pager, and offers static entry points that inflate that layout or attach to an already inflated
 * view. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to the overload that calls into ViewDataBinding with the chats layout id. The cast in
 * bind therefore relies on the view having come from the chats layout.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.custom.NoneSwipeViewPager;
import com.velvobex.androidchat.ui.main.ChatsViewModel;

public abstract class FragmentChatsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoneSwipeViewPager viewPager;

  /**
   * Subclasses assign this in setViewModel; getViewModel returns whatever was last stored, or null
   * before any set.
   */
  @Bindable
  protected ChatsViewModel mViewModel;

  protected FragmentChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NoneSwipeViewPager viewPager) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ChatsViewModel viewModel);

  @Nullable
  public ChatsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flag pass straight through to the inflater, so with attachToRoot false
    // the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chats, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatsBinding>inflateInternal(inflater, R.layout.fragment_chats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chats, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentChatsBinding>inflateInternal(inflater, R.layout.fragment_chats, null, false, component);
  }

  public static FragmentChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the chats layout.
    return (FragmentChatsBinding)bind(component, view, R.layout.fragment_chats);
  }
}
