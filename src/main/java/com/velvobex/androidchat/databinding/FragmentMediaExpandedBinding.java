/*
 * Gives typed access to the views of the fragment_media_expanded layout, a RecyclerView and a
 * Toolbar, and holds a bindable MediaViewModel slot. Callers get an instance through one of the
 * static inflate or bind methods. Each of these ends in ViewDataBinding with this layout's
 * resource id and casts the result to this type. setViewModel is abstract, so the concrete
 * subclass decides what storing the model does, and getViewModel reads the protected field back.
 */
package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvobex.androidchat.R;
import com.velvobex.androidchat.ui.channel.media.MediaViewModel;

public abstract class FragmentMediaExpandedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contents;

  @NonNull
  public final Toolbar mediaToolBar;

  @Bindable
  protected MediaViewModel mViewModel;

  /**
   * The subclass picks the view arguments out of its mapped view array and passes them in. The
   * fields are final, so this constructor is the only place they can be assigned.
   */
  protected FragmentMediaExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contents, Toolbar mediaToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
    this.mediaToolBar = mediaToolBar;
  }

  public abstract void setViewModel(@Nullable MediaViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public MediaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil to the four-argument form. With attachToRoot
   * true the inflated layout is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMediaExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaExpandedBinding>inflateInternal(inflater, R.layout.fragment_media_expanded, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentMediaExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaExpandedBinding>inflateInternal(inflater, R.layout.fragment_media_expanded, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_media_expanded instead of inflating a new one.
   */
  public static FragmentMediaExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediaExpandedBinding)bind(component, view, R.layout.fragment_media_expanded);
  }
}
