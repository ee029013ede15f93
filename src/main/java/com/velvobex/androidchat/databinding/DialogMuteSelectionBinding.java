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
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionViewModel;

/**
 * Binding for dialog_mute_selection: the mute durations (1 hour to 30 days) and cancel.
 */
public abstract class DialogMuteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView eightHours;

  @NonNull
  public final TextView oneDay;

  @NonNull
  public final TextView oneHour;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView oneWeek;

  @Bindable
  protected MutedSelectionViewModel mViewModel;

  protected DialogMuteSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView eightHours, TextView oneDay, TextView oneHour, TextView oneMonth, TextView oneWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.eightHours = eightHours;
    this.oneDay = oneDay;
    this.oneHour = oneHour;
    this.oneMonth = oneMonth;
    this.oneWeek = oneWeek;
  }

  public abstract void setViewModel(@Nullable MutedSelectionViewModel viewModel);

  @Nullable
  public MutedSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMuteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static DialogMuteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMuteSelectionBinding>inflateInternal(inflater, R.layout.dialog_mute_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMuteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @NonNull
  @Deprecated
  public static DialogMuteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMuteSelectionBinding>inflateInternal(inflater, R.layout.dialog_mute_selection, null, false, component);
  }

  public static DialogMuteSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding library to provide DataBindingComponent instance to the layout.
   */
  @Deprecated
  public static DialogMuteSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMuteSelectionBinding)bind(component, view, R.layout.dialog_mute_selection);
  }
}
