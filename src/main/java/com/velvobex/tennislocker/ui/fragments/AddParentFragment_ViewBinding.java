/*
 * Looks up the views of an add-parent form by resource id and stores them in AddParentFragment
 * fields, then clears those fields again in unbind. The constructor resolves every field from the
 * given root view. unbind must come after the constructor and can run only once, because the first
 * call nulls the target and a second call then throws.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;

public final class AddParentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, and that null is how a repeated unbind
   * is detected.
   */
  private AddParentFragment target;

  /**
   * Each required lookup throws if source lacks the id, and the exception names the field from its
   * quoted description. The typed variants also throw if the view found is not the stated class,
   * so a wrong widget type fails here at bind time rather than later.
   */
  public AddParentFragment_ViewBinding(AddParentFragment target, View source) {
    this.target = target;

    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.radio_group_gender, "field 'rgGender'", RadioGroup.class);
    // layoutRoot, btAddPhotoPicture and btShowPlayers are fetched without a type check, so these
    // fields accept any View.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.btAddPhotoPicture = Utils.findRequiredView(source, R.id.layout_profile_picture, "field 'btAddPhotoPicture'");
    target.btProfilePicture = Utils.findRequiredViewAsType(source, R.id.bt_profile_picture, "field 'btProfilePicture'", ImageButton.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", TextInputEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", TextInputEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", TextInputEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
    target.btAddParent = Utils.findRequiredViewAsType(source, R.id.bt_add_parent, "field 'btAddParent'", Button.class);
    target.btShowPlayers = Utils.findRequiredView(source, R.id.bt_show_players, "field 'btShowPlayers'");
    target.tvPlayersSelected = Utils.findRequiredViewAsType(source, R.id.tv_players_selected, "field 'tvPlayersSelected'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so this.target can be nulled while the local still
    // reaches the fragment to clear its views.
    AddParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references into the view tree while the fragment
    // object itself may stay alive.
    target.tvErrorMessage = null;
    target.rgGender = null;
    target.layoutRoot = null;
    target.progress = null;
    target.btAddPhotoPicture = null;
    target.btProfilePicture = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etPhone = null;
    target.btAddParent = null;
    target.btShowPlayers = null;
    target.tvPlayersSelected = null;
  }
}
