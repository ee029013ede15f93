package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvobex.androidchat.R;

/**
 * Binding for custom_popup_reaction: the four reaction choices.
 */
public abstract class CustomPopupReactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHeart;

  @NonNull
  public final ImageView bgLike;

  @NonNull
  public final ImageView bgSmile;

  @NonNull
  public final ImageView bgStar;

  protected CustomPopupReactionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgHeart, ImageView bgLike, ImageView bgSmile, ImageView bgStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeart = bgHeart;
    this.bgLike = bgLike;
    this.bgSmile = bgSmile;
    this.bgStar = bgStar;
  }

  @NonNull
  public static CustomPopupReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomPopupReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPopupReactionBinding>inflateInternal(inflater, R.layout.custom_popup_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPopupReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomPopupReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPopupReactionBinding>inflateInternal(inflater, R.layout.custom_popup_reaction, null, false, component);
  }

  public static CustomPopupReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static CustomPopupReactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomPopupReactionBinding)bind(component, view, R.layout.custom_popup_reaction);
  }
}
