/*
 * Declares the typed view references and the view-model slot for the fragment_user_info layout,
 * and leaves binding the model to a subclass that implements setViewModel. The static inflate and
 * bind methods are the entry points. Those without a component argument fill in DataBindingUtil's
 * default component. The deprecated ones inflate R.layout.fragment_user_info through
 * inflateInternal or wrap an already-inflated view through bind. Callers then reach the views
 * through the public final fields and hand a UserInfoViewModel to setViewModel.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.user.UserInfoViewModel;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionCall;

  @NonNull
  public final ImageView actionChat;

  @NonNull
  public final ConstraintLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView numberPlayers;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView userMail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhoneNumber;

  @NonNull
  public final TextView userType;

  @Bindable
  protected UserInfoViewModel mViewModel;

  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionCall, ImageView actionChat, ConstraintLayout layoutAvatar,
      ConstraintLayout layoutName, View line1, View line2, View line3, View line4,
      TextView numberPlayers, ProgressBar progress, TextView userMail, TextView userName,
      TextView userPhoneNumber, TextView userType) {
    // _localFieldCount goes to the base class as the number of observed-field slots; the view
    // arguments are stored unchanged, so each caller must pass the view that each field names.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCall = actionCall;
    this.actionChat = actionChat;
    this.layoutAvatar = layoutAvatar;
    this.layoutName = layoutName;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.numberPlayers = numberPlayers;
    this.progress = progress;
    this.userMail = userMail;
    this.userName = userName;
    this.userPhoneNumber = userPhoneNumber;
    this.userType = userType;
  }

  /**
   * Accepts null, as the annotation allows; how the value reaches the views is left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a parent and is not added anywhere.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.fragment_user_info tells the base bind which layout the view is expected to
    // come from; the result is then cast to this type.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
