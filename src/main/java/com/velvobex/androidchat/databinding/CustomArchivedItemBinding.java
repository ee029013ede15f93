package com.velvobex.androidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvobex.androidchat.R;

/**
 * Binding for custom_archived_item. Only archiveNumber depends on a variable; the other views are
 * plain references.
 */
public abstract class CustomArchivedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView archiveNumber;

  @NonNull
  public final ConstraintLayout archivedChannel;

  @NonNull
  public final ImageView channelMemberMore;

  @NonNull
  public final TextView label;

  /**
   * Accepts null. The implementation unboxes null to 0, so the text then reads "0".
   */
  @Bindable
  protected Integer mArchivedNumber;

  protected CustomArchivedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archiveNumber, ConstraintLayout archivedChannel, ImageView channelMemberMore,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveNumber = archiveNumber;
    this.archivedChannel = archivedChannel;
    this.channelMemberMore = channelMemberMore;
    this.label = label;
  }

  /**
   * The subclass records the change and schedules a rebind; the text is not updated inside this
   * call.
   */
  public abstract void setArchivedNumber(@Nullable Integer archivedNumber);

  @Nullable
  public Integer getArchivedNumber() {
    return mArchivedNumber;
  }

  @NonNull
  public static CustomArchivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as the other single-component overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomArchivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id determines the returned binding type; any other layout breaks the cast.
    return ViewDataBinding.<CustomArchivedItemBinding>inflateInternal(inflater, R.layout.custom_archived_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomArchivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static CustomArchivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<CustomArchivedItemBinding>inflateInternal(inflater, R.layout.custom_archived_item, null, false, component);
  }

  public static CustomArchivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static CustomArchivedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a custom_archived_item layout, or the cast fails.
    return (CustomArchivedItemBinding)bind(component, view, R.layout.custom_archived_item);
  }
}
