package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.channel.create.members.AddMemberViewModel;

/**
 * Binding for fragment_add_member: toolbar, search field and the coach / parent / player tabs.
 */
public abstract class FragmentAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final SearchView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected AddMemberViewModel mViewModel;

  protected FragmentAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchView search, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AddMemberViewModel viewModel);

  @Nullable
  public AddMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMemberBinding>inflateInternal(inflater, R.layout.fragment_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMemberBinding>inflateInternal(inflater, R.layout.fragment_add_member, null, false, component);
  }

  public static FragmentAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static FragmentAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddMemberBinding)bind(component, view, R.layout.fragment_add_member);
  }
}
