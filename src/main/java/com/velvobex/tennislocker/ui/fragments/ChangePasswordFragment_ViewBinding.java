/*
 * Binds the three password inputs, the submit control and a progress bar of a change-password
 * screen into the fragment, and nulls them again in unbind.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    target.oldPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'oldPasswordEt'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_password, "field 'etConfirmPassword'", EditText.class);
    // The submit control is typed as TextView, so any TextView subclass declared under bt_submit,
    // such as a Button, passes the type check.
    target.btChangePassword = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btChangePassword'", TextView.class);
    // This layout's id is progressBar, not the progress_bar used by other screens, so the layout
    // must declare exactly this id.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call fail at the check above.
    this.target = null;

    target.oldPasswordEt = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.btChangePassword = null;
    target.mProgressBar = null;
  }
}
