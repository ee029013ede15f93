/*
 * Connects a PlayerEmailEditDialog's email input, progress bar and cancel and save buttons to
 * views in its layout, and nulls them in unbind. Each lookup throws if its id is missing or the
 * view is of another class, so the constructor either binds all four fields or fails partway with
 * the earlier fields already set.
 */
package com.velvobex.tennislocker.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;

public final class PlayerEmailEditDialog_ViewBinding implements Unbinder {
  private PlayerEmailEditDialog target;

  public PlayerEmailEditDialog_ViewBinding(PlayerEmailEditDialog target, View source) {
    this.target = target;

    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", TextInputEditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  public void unbind() {
    PlayerEmailEditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.etEmail = null;
    target.progress = null;
    target.btCancel = null;
    target.btSave = null;
  }
}
