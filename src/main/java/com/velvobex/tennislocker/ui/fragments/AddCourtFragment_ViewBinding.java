/*
 * Binds the views of the add-court layout to an AddCourtFragment and releases them again. The
 * constructor reads each required id from the given root view and stores it on the fragment.
 * unbind nulls those same fields and can run only once. Each field named in the constructor must
 * also be cleared in unbind.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;

public final class AddCourtFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; null afterwards marks the binding as cleared.
   */
  private AddCourtFragment target;

  public AddCourtFragment_ViewBinding(AddCourtFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, with the quoted field name
    // in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // layoutRoot is kept as a plain View because no widget-specific type is requested.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.etCourtName = Utils.findRequiredViewAsType(source, R.id.et_court_name, "field 'etCourtName'", TextInputEditText.class);
    target.etCourtDescription = Utils.findRequiredViewAsType(source, R.id.et_court_description, "field 'etCourtDescription'", TextInputEditText.class);
    target.spCourtTypes = Utils.findRequiredViewAsType(source, R.id.sp_court_types, "field 'spCourtTypes'", Spinner.class);
    // Both switches are SwitchCompat, so the layout must use that class or a subclass for these
    // ids.
    target.switchHasBallMachine = Utils.findRequiredViewAsType(source, R.id.switch_has_ball_machine, "field 'switchHasBallMachine'", SwitchCompat.class);
    target.switchLighted = Utils.findRequiredViewAsType(source, R.id.switch_is_lighted, "field 'switchLighted'", SwitchCompat.class);
    // The create button is only stored; this binding attaches no click listener to it.
    target.btCreateCourt = Utils.findRequiredViewAsType(source, R.id.bt_create_court, "field 'btCreateCourt'", Button.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCourtFragment target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.layoutRoot = null;
    target.etCourtName = null;
    target.etCourtDescription = null;
    target.spCourtTypes = null;
    target.switchHasBallMachine = null;
    target.switchLighted = null;
    target.btCreateCourt = null;
    target.tvErrorMessage = null;
  }
}
