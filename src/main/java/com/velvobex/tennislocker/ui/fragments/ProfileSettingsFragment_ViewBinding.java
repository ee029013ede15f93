/*
 * Binds the one change-password TextView in ProfileSettingsFragment's layout to its
 * btChangePassword field, with no click listener, and clears it on unbind. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ProfileSettingsFragment_ViewBinding implements Unbinder {
  private ProfileSettingsFragment target;

  public ProfileSettingsFragment_ViewBinding(ProfileSettingsFragment target, View source) {
    this.target = target;

    target.btChangePassword = Utils.findRequiredViewAsType(source, R.id.bt_change_password, "field 'btChangePassword'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileSettingsFragment target = this.target;
    // Detects a repeated unbind; after the first call the target reference has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btChangePassword = null;
  }
}
