/*
 * Binds a ParentQuickActionsDialog's name label and three action views from its layout, then
 * clears them in unbind. The action fields are bound to tv_-prefixed ids as TextView, so the
 * layout's views must be TextView or a subclass. The binding keeps the dialog only until unbind.
 */
package com.velvobex.tennislocker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ParentQuickActionsDialog_ViewBinding implements Unbinder {
  private ParentQuickActionsDialog target;

  public ParentQuickActionsDialog_ViewBinding(ParentQuickActionsDialog target, View source) {
    this.target = target;

    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    target.btUpdateProfile = Utils.findRequiredViewAsType(source, R.id.tv_update_profile, "field 'btUpdateProfile'", TextView.class);
    target.btResendInvite = Utils.findRequiredViewAsType(source, R.id.tv_resend_invite, "field 'btResendInvite'", TextView.class);
    target.btDeactivate = Utils.findRequiredViewAsType(source, R.id.tv_deactivate, "field 'btDeactivate'", TextView.class);
  }

  @Override
  public void unbind() {
    ParentQuickActionsDialog target = this.target;
    // unbind works only once: after target is set to null, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParentName = null;
    target.btUpdateProfile = null;
    target.btResendInvite = null;
    target.btDeactivate = null;
  }
}
