/*
 * Holds typed references to the views of the create-channel layout: a name field, a mode switch,
 * mode, color and member rows with their labels and icons, and four dividers, plus a slot for the
 * create-channel view model. The protected constructor receives each view already resolved by a
 * concrete subclass and stores it in a final field, so the references stay fixed for the binding's
 * lifetime. Overloads without a component use DataBindingUtil's default component, and bind casts
 * its result, so it expects a view from this layout.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.channel.create.CreateChannelViewModel;

public abstract class FragmentCreateChannelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout channelAddMemberLayout;

  @NonNull
  public final TextView channelColor;

  @NonNull
  public final ConstraintLayout channelColorLayout;

  @NonNull
  public final ImageView channelColorMore;

  @NonNull
  public final TextView channelMember;

  @NonNull
  public final ImageView channelMemberMore;

  @NonNull
  public final TextView channelMode;

  @NonNull
  public final ImageView channelModeInfo;

  @NonNull
  public final ConstraintLayout channelModeLayout;

  @NonNull
  public final ImageView channelModeMore;

  /**
   * channelName is the one EditText among these fields and switchMode the one Switch; the rest are
   * TextView, ImageView, ConstraintLayout or plain View.
   */
  @NonNull
  public final EditText channelName;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final Switch switchMode;

  /**
   * Null until a subclass stores a model in setViewModel; whether that triggers a rebind is up to
   * the subclass.
   */
  @Bindable
  protected CreateChannelViewModel mViewModel;

  protected FragmentCreateChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout channelAddMemberLayout, TextView channelColor,
      ConstraintLayout channelColorLayout, ImageView channelColorMore, TextView channelMember,
      ImageView channelMemberMore, TextView channelMode, ImageView channelModeInfo,
      ConstraintLayout channelModeLayout, ImageView channelModeMore, EditText channelName,
      View divider1, View divider2, View divider3, View divider4, Switch switchMode) {
    // The view fields are assigned only after the base constructor returns, so the base class
    // cannot see them during its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelAddMemberLayout = channelAddMemberLayout;
    this.channelColor = channelColor;
    this.channelColorLayout = channelColorLayout;
    this.channelColorMore = channelColorMore;
    this.channelMember = channelMember;
    this.channelMemberMore = channelMemberMore;
    this.channelMode = channelMode;
    this.channelModeInfo = channelModeInfo;
    this.channelModeLayout = channelModeLayout;
    this.channelModeMore = channelModeMore;
    this.channelName = channelName;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.switchMode = switchMode;
  }

  /**
   * Each concrete subclass implements this and decides whether storing the model marks anything
   * dirty.
   */
  public abstract void setViewModel(@Nullable CreateChannelViewModel viewModel);

  @Nullable
  public CreateChannelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flag pass straight through to the layout inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_channel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateChannelBinding>inflateInternal(inflater, R.layout.fragment_create_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_channel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without parent or attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentCreateChannelBinding>inflateInternal(inflater, R.layout.fragment_create_channel, null, false, component);
  }

  public static FragmentCreateChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCreateChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the create-channel layout.
    return (FragmentCreateChannelBinding)bind(component, view, R.layout.fragment_create_channel);
  }
}
