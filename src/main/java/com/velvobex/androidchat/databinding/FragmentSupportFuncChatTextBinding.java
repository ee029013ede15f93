/*
 * Gives typed access to the views of the fragment_support_func_chat_text layout: five TextView
 * actions, a CardView, four ShineButton controls, a LinearLayout, a plain View and the root
 * ConstraintLayout. It also holds a bindable FuncViewModel. Instances come from the static inflate
 * or bind methods, which hand R.layout.fragment_support_func_chat_text to ViewDataBinding and cast
 * the result. The abstract setViewModel leaves storing the model to a subclass, and getViewModel
 * reads the protected field.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.chat.func.FuncViewModel;
import com.velvobex.coachapp.lib.shinebuttonlib.ShineButton;

public abstract class FragmentSupportFuncChatTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCopy;

  @NonNull
  public final TextView actionDelete;

  @NonNull
  public final TextView actionFlag;

  @NonNull
  public final TextView actionOpenMap;

  @NonNull
  public final TextView actionSave;

  @NonNull
  public final CardView cardReaction;

  @NonNull
  public final ShineButton heart;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final ShineButton like;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line0;

  /**
   * The layout's top ConstraintLayout field, separate from the ViewGroup root parameter that the
   * inflate methods take as a parent.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShineButton smile;

  @NonNull
  public final ShineButton star;

  @Bindable
  protected FuncViewModel mViewModel;

  /**
   * The thirteen view parameters are matched by position. Five share TextView and four share
   * ShineButton, so a reordered call would still compile but wire the wrong views to these fields.
   */
  protected FragmentSupportFuncChatTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionCopy, TextView actionDelete, TextView actionFlag,
      TextView actionOpenMap, TextView actionSave, CardView cardReaction, ShineButton heart,
      LinearLayout layoutFunction, ShineButton like, View line0, ConstraintLayout root,
      ShineButton smile, ShineButton star) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCopy = actionCopy;
    this.actionDelete = actionDelete;
    this.actionFlag = actionFlag;
    this.actionOpenMap = actionOpenMap;
    this.actionSave = actionSave;
    this.cardReaction = cardReaction;
    this.heart = heart;
    this.layoutFunction = layoutFunction;
    this.like = like;
    this.line0 = line0;
    this.root = root;
    this.smile = smile;
    this.star = star;
  }

  public abstract void setViewModel(@Nullable FuncViewModel viewModel);

  /**
   * Null until setViewModel stores a model.
   */
  @Nullable
  public FuncViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. The default component from
   * DataBindingUtil is used.
   */
  @NonNull
  public static FragmentSupportFuncChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form reaches this with the default component; both pass this layout's
   * resource id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportFuncChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportFuncChatTextBinding>inflateInternal(inflater, R.layout.fragment_support_func_chat_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSupportFuncChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportFuncChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportFuncChatTextBinding>inflateInternal(inflater, R.layout.fragment_support_func_chat_text, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentSupportFuncChatTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base bind, and the result is cast to this binding type.
   */
  @Deprecated
  public static FragmentSupportFuncChatTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSupportFuncChatTextBinding)bind(component, view, R.layout.fragment_support_func_chat_text);
  }
}
