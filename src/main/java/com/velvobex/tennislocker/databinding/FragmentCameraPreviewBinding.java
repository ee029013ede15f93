/*
 * Abstract binding for the fragment_camera_preview layout. It holds eighteen of the layout's views
 * as final fields, including the CameraView, the recording controls and the header and footer
 * containers, plus a bound CameraPreviewViewModel. A concrete subclass provides setVm. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or the base bind with
 * fragment_camera_preview's id, using DataBindingUtil's default component when none is passed.
 */
package com.velvobex.tennislocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel;
import com.velvobex.tennislocker.ui.analysis.custom.ToggleImageButton;

public abstract class FragmentCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ToggleImageButton audioSetting;

  @NonNull
  public final ToggleImageButton cameraIdSetting;

  @NonNull
  public final CameraView cameraPreview;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final FrameLayout delaySetting;

  @NonNull
  public final Button done;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Button gallery;

  @NonNull
  public final ToggleImageButton girdSetting;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout headerCancel;

  @NonNull
  public final LinearLayout headerFunction;

  @NonNull
  public final View lyOverlay;

  @NonNull
  public final Button quality;

  @NonNull
  public final Chronometer recordDuration;

  /**
   * This is the layout's view with id root. The binding's top view is the separate _root
   * constructor argument, reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton startRecord;

  @NonNull
  public final AppCompatTextView tvTimeDelay;

  /**
   * Assigned by the subclass's setVm. getVm returns it as stored, so it is null before a view
   * model is set.
   */
  @Bindable
  protected CameraPreviewViewModel mVm;

  /**
   * Each view is taken from the argument list in the order shown and assigned once to a final
   * field. A subclass must pass them in this order, or a view of a compatible type could land in
   * the wrong field.
   */
  protected FragmentCameraPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleImageButton audioSetting, ToggleImageButton cameraIdSetting,
      CameraView cameraPreview, TextView countDown, FrameLayout delaySetting, Button done,
      ConstraintLayout footer, Button gallery, ToggleImageButton girdSetting,
      ConstraintLayout header, FrameLayout headerCancel, LinearLayout headerFunction, View lyOverlay,
      Button quality, Chronometer recordDuration, ConstraintLayout root, ImageButton startRecord,
      AppCompatTextView tvTimeDelay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSetting = audioSetting;
    this.cameraIdSetting = cameraIdSetting;
    this.cameraPreview = cameraPreview;
    this.countDown = countDown;
    this.delaySetting = delaySetting;
    this.done = done;
    this.footer = footer;
    this.gallery = gallery;
    this.girdSetting = girdSetting;
    this.header = header;
    this.headerCancel = headerCancel;
    this.headerFunction = headerFunction;
    this.lyOverlay = lyOverlay;
    this.quality = quality;
    this.recordDuration = recordDuration;
    this.root = root;
    this.startRecord = startRecord;
    this.tvTimeDelay = tvTimeDelay;
  }

  /**
   * Concrete subclasses store the view model here and arrange for the layout's expressions to be
   * re-evaluated.
   */
  public abstract void setVm(@Nullable CameraPreviewViewModel vm);

  @Nullable
  public CameraPreviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the fragment layout is added to root as it is inflated. Fragment
    // callers that return the view from onCreateView normally pass false.
    return ViewDataBinding.<FragmentCameraPreviewBinding>inflateInternal(inflater, R.layout.fragment_camera_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentCameraPreviewBinding>inflateInternal(inflater, R.layout.fragment_camera_preview, null, false, component);
  }

  public static FragmentCameraPreviewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_camera_preview. The base bind uses that layout id to choose
    // the binding class that this cast expects.
    return (FragmentCameraPreviewBinding)bind(component, view, R.layout.fragment_camera_preview);
  }
}
