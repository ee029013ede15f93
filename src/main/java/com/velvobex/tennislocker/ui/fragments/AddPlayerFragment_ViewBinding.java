/*
 * Binds the add-player form. The constructor resolves eighteen views from the given root by
 * resource id and stores them in AddPlayerFragment fields, and unbind nulls the same eighteen
 * fields. The fields cover the player's details, the parent's details, a group spinner and status
 * views. unbind may run once per binding and throws on a second call.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;

public final class AddPlayerFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null once unbind has run, and that null serves as the
   * already-cleared flag.
   */
  private AddPlayerFragment target;

  /**
   * Each required lookup throws if source lacks the id, naming the field from its description
   * string. Typed lookups also throw when the view found is not the stated class, so the layout
   * passed in must hold every id below with a matching widget type.
   */
  public AddPlayerFragment_ViewBinding(AddPlayerFragment target, View source) {
    this.target = target;

    // btAddPhotoPicture comes from layout_profile_picture, a different view from
    // bt_profile_picture on the next line, and both ids must exist.
    target.btAddPhotoPicture = Utils.findRequiredView(source, R.id.layout_profile_picture, "field 'btAddPhotoPicture'");
    target.btProfilePicture = Utils.findRequiredViewAsType(source, R.id.bt_profile_picture, "field 'btProfilePicture'", ImageButton.class);
    target.radioGroupGender = Utils.findRequiredViewAsType(source, R.id.radio_group_gender, "field 'radioGroupGender'", RadioGroup.class);
    // The player's name and email use the ids et_first_name, et_last_name and et_email, while the
    // parent fields use their own et_parent_ ids. Renaming either set in the layout makes these
    // lookups throw.
    target.etPlayerFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etPlayerFirstName'", TextInputEditText.class);
    target.etPlayerLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etPlayerLastName'", TextInputEditText.class);
    // btDatePicker is an untyped View. tvPlayerDob, filled in below, is a TextView rather than an
    // input field.
    target.btDatePicker = Utils.findRequiredView(source, R.id.bt_date_picker, "field 'btDatePicker'");
    target.tvPlayerDob = Utils.findRequiredViewAsType(source, R.id.tv_player_dob, "field 'tvPlayerDob'", TextView.class);
    target.etPlayerEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etPlayerEmail'", TextInputEditText.class);
    target.spGroups = Utils.findRequiredViewAsType(source, R.id.sp_available_groups, "field 'spGroups'", Spinner.class);
    target.etUstaNumber = Utils.findRequiredViewAsType(source, R.id.et_usta_number, "field 'etUstaNumber'", TextInputEditText.class);
    target.etParentFirstName = Utils.findRequiredViewAsType(source, R.id.et_parent_first_name, "field 'etParentFirstName'", TextInputEditText.class);
    target.etParentLastName = Utils.findRequiredViewAsType(source, R.id.et_parent_last_name, "field 'etParentLastName'", TextInputEditText.class);
    target.etParentEmail = Utils.findRequiredViewAsType(source, R.id.et_parent_email, "field 'etParentEmail'", TextInputEditText.class);
    target.radioGroupParent = Utils.findRequiredViewAsType(source, R.id.radio_group_parent, "field 'radioGroupParent'", RadioGroup.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    target.btAddPlayer = Utils.findRequiredViewAsType(source, R.id.bt_add_player, "field 'btAddPlayer'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredView(source, R.id.layout_root, "field 'rootLayout'");
  }

  @Override
  public void unbind() {
    AddPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind throws at the check above
    // instead of silently running again.
    this.target = null;

    // Each field is cleared independently, so the order of these assignments has no effect.
    target.btAddPhotoPicture = null;
    target.btProfilePicture = null;
    target.radioGroupGender = null;
    target.etPlayerFirstName = null;
    target.etPlayerLastName = null;
    target.btDatePicker = null;
    target.tvPlayerDob = null;
    target.etPlayerEmail = null;
    target.spGroups = null;
    target.etUstaNumber = null;
    target.etParentFirstName = null;
    target.etParentLastName = null;
    target.etParentEmail = null;
    target.radioGroupParent = null;
    target.tvErrorMessage = null;
    target.btAddPlayer = null;
    target.progressBar = null;
    target.rootLayout = null;
  }
}
