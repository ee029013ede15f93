/*
 * Binds the USTA number edit dialog to its inflated layout. The constructor looks up five views in
 * source by id and stores them in the dialog's fields, and unbind sets those fields back to null.
 * The constructor needs the layout to be inflated first, because every lookup is required.
 */
package com.velvobex.tennislocker.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvobex.tennislocker.R;

public final class PlayerUstaNumberEditDialog_ViewBinding implements Unbinder {
  private PlayerUstaNumberEditDialog target;

  public PlayerUstaNumberEditDialog_ViewBinding(PlayerUstaNumberEditDialog target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class;
    // the quoted field name appears in that error.
    target.tilUstaNumber = Utils.findRequiredViewAsType(source, R.id.til_usta_number, "field 'tilUstaNumber'", TextInputLayout.class);
    target.etUstaNumber = Utils.findRequiredViewAsType(source, R.id.et_usta_number, "field 'etUstaNumber'", TextInputEditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  public void unbind() {
    PlayerUstaNumberEditDialog target = this.target;
    // A binding can be unbound only once, because the first call nulls target and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilUstaNumber = null;
    target.etUstaNumber = null;
    target.progress = null;
    target.btCancel = null;
    target.btSave = null;
  }
}
