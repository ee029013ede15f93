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
import com.velvobex.androidchat.R;

/**
 * Binding for custom_chat_reaction: the counts of the four reactions on a message; a reaction with no count is hidden.
 */
public abstract class CustomChatReactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView heart;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView smile;

  @NonNull
  public final TextView star;

  @Bindable
  protected Integer mHeartNumber;

  @Bindable
  protected Integer mLikeNumber;

  @Bindable
  protected Integer mSmileNumber;

  @Bindable
  protected Integer mStarNumber;

  protected CustomChatReactionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView heart, TextView like, TextView smile, TextView star) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heart = heart;
    this.like = like;
    this.smile = smile;
    this.star = star;
  }

  public abstract void setHeartNumber(@Nullable Integer heartNumber);

  @Nullable
  public Integer getHeartNumber() {
    return mHeartNumber;
  }

  public abstract void setLikeNumber(@Nullable Integer likeNumber);

  @Nullable
  public Integer getLikeNumber() {
    return mLikeNumber;
  }

  public abstract void setSmileNumber(@Nullable Integer smileNumber);

  @Nullable
  public Integer getSmileNumber() {
    return mSmileNumber;
  }

  public abstract void setStarNumber(@Nullable Integer starNumber);

  @Nullable
  public Integer getStarNumber() {
    return mStarNumber;
  }

  @NonNull
  public static CustomChatReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomChatReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomChatReactionBinding>inflateInternal(inflater, R.layout.custom_chat_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChatReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomChatReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomChatReactionBinding>inflateInternal(inflater, R.layout.custom_chat_reaction, null, false, component);
  }

  public static CustomChatReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static CustomChatReactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomChatReactionBinding)bind(component, view, R.layout.custom_chat_reaction);
  }
}
