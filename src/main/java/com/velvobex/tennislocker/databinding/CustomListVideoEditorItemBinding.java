/*
 * Binding base for custom_list_video_editor_item, a card holding a thumbnail image, a check-mark
 * image and a toolbar footer, driven by a single VideoItem variable. The four views are passed in
 * at construction and exposed as final fields, so callers reach them without lookups. Static
 * inflate overloads inflate the layout with or without a parent, and bind wraps an already
 * inflated view. The overloads that take a component are deprecated; the others pass the default
 * component. Subclasses supply setVideoItem.
 */
package com.velvobex.tennislocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.analysis.model.VideoItem;

public abstract class CustomListVideoEditorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checked;

  /**
   * The Impl fills this from binding slot 0, which is the layout root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Toolbar videoItemFooter;

  /**
   * Protected so only subclasses write it; getVideoItem returns it as is, possibly null.
   */
  @Bindable
  protected VideoItem mVideoItem;

  protected CustomListVideoEditorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checked, CardView rootView, ImageView thumbnail,
      Toolbar videoItemFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.videoItemFooter = videoItemFooter;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setVideoItem(@Nullable VideoItem videoItem);

  @Nullable
  public VideoItem getVideoItem() {
    return mVideoItem;
  }

  @NonNull
  public static CustomListVideoEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomListVideoEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, and attachToRoot decides whether the inflated card is added to it.
    return ViewDataBinding.<CustomListVideoEditorItemBinding>inflateInternal(inflater, R.layout.custom_list_video_editor_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomListVideoEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomListVideoEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomListVideoEditorItemBinding>inflateInternal(inflater, R.layout.custom_list_video_editor_item, null, false, component);
  }

  public static CustomListVideoEditorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomListVideoEditorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the library's bind to this type, so the view must be the root of this
    // layout.
    return (CustomListVideoEditorItemBinding)bind(component, view, R.layout.custom_list_video_editor_item);
  }
}
