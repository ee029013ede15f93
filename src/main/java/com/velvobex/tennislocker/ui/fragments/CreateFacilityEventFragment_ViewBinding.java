/*
 * Binds the fragment's only bound view, a progress bar found by the progress id and checked as a
 * ProgressBar, and nulls it on unbind; unbinding twice throws.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class CreateFacilityEventFragment_ViewBinding implements Unbinder {
  private CreateFacilityEventFragment target;

  public CreateFacilityEventFragment_ViewBinding(CreateFacilityEventFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CreateFacilityEventFragment target = this.target;
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
