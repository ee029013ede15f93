/*
 * Connects TourChildFragment to its view: the constructor finds the title text, description text
 * and image by id and assigns them to the fragment, and unbind clears them.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class TourChildFragment_ViewBinding implements Unbinder {
  private TourChildFragment target;

  @UiThread
  public TourChildFragment_ViewBinding(TourChildFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so every tour child
    // layout needs all three views.
    target.tourTitle = Utils.findRequiredViewAsType(source, R.id.tour_title, "field 'tourTitle'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.tour_des, "field 'des'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.tour_img, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourChildFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tourTitle = null;
    target.des = null;
    target.image = null;
  }
}
