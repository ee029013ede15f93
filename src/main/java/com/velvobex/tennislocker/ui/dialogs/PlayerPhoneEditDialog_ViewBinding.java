/*
 * Binds a PlayerPhoneEditDialog's phone input, progress bar and two buttons to its layout and
 * releases them on unbind.
 */
package com.velvobex.tennislocker.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;

public final class PlayerPhoneEditDialog_ViewBinding implements Unbinder {
  private PlayerPhoneEditDialog target;

  public PlayerPhoneEditDialog_ViewBinding(PlayerPhoneEditDialog target, View source) {
    this.target = target;

    // The field etPhoneNumber reads id et_phone, so the names differ, and the lookup throws if
    // that id is absent or is not a TextInputEditText.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhoneNumber'", TextInputEditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  public void unbind() {
    PlayerPhoneEditDialog target = this.target;
    // Throws on a second unbind, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.progress = null;
    target.btCancel = null;
    target.btSave = null;
  }
}
