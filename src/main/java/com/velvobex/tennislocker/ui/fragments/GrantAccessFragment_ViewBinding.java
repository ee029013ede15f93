/*
 * Binds three views from an inflated layout to GrantAccessFragment fields when constructed and
 * releases them on unbind. Each view is found by id under source and cast to its field's type.
 * unbind fails on a second call.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class GrantAccessFragment_ViewBinding implements Unbinder {
  private GrantAccessFragment target;

  public GrantAccessFragment_ViewBinding(GrantAccessFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted name labels the failing
    // field.
    target.mGrantAccessHeaderTv = Utils.findRequiredViewAsType(source, R.id.lbl_access, "field 'mGrantAccessHeaderTv'", TextView.class);
    target.mGrantAccessMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_access_message, "field 'mGrantAccessMessageTv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_main, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GrantAccessFragment target = this.target;
    // target is nulled just below, so this check makes a repeated unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrantAccessHeaderTv = null;
    target.mGrantAccessMessageTv = null;
    target.mProgressBar = null;
  }
}
