/*
 * Binds the file-type spinner, the file-scope spinner and the apply button of the shared-files
 * filter layout to SharedFilesFilterDialog, and clears them in unbind under the ButterKnife
 * Unbinder contract.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class SharedFilesFilterDialog_ViewBinding implements Unbinder {
  private SharedFilesFilterDialog target;

  public SharedFilesFilterDialog_ViewBinding(SharedFilesFilterDialog target, View source) {
    this.target = target;

    // Both spinners and the button must exist in source with these classes, or construction throws
    // an exception naming the field.
    target.spFileTypes = Utils.findRequiredViewAsType(source, R.id.sp_file_types, "field 'spFileTypes'", Spinner.class);
    target.spFileScope = Utils.findRequiredViewAsType(source, R.id.sp_file_scope, "field 'spFileScope'", Spinner.class);
    target.btApplyFilter = Utils.findRequiredViewAsType(source, R.id.bt_apply_filter, "field 'btApplyFilter'", Button.class);
  }

  @Override
  public void unbind() {
    SharedFilesFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spFileTypes = null;
    target.spFileScope = null;
    target.btApplyFilter = null;
  }
}
