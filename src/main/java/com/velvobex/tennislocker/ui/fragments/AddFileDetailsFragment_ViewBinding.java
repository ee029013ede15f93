/*
 * Binds the title, description, navigation buttons and progress bar of the file-details layout to
 * an AddFileDetailsFragment, and clears them in unbind. No listeners are attached here, so button
 * clicks must be wired elsewhere.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;

public final class AddFileDetailsFragment_ViewBinding implements Unbinder {
  private AddFileDetailsFragment target;

  public AddFileDetailsFragment_ViewBinding(AddFileDetailsFragment target, View source) {
    this.target = target;

    // Ids and field names differ: et_file_title becomes etTitle and et_file_description becomes
    // etDescription; a missing or wrongly typed view throws.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_file_title, "field 'etTitle'", TextInputEditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_file_description, "field 'etDescription'", TextInputEditText.class);
    target.btPrevious = Utils.findRequiredViewAsType(source, R.id.bt_previous, "field 'btPrevious'", Button.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddFileDetailsFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etDescription = null;
    target.btPrevious = null;
    target.btNext = null;
    target.progress = null;
  }
}
