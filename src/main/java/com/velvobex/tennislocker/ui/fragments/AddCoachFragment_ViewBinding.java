/*
 * Connects the widgets in an inflated add-coach layout to the view fields of an AddCoachFragment,
 * and disconnects them again. The constructor looks up each view by resource id in the given root
 * and stores it on the fragment. unbind clears every one of those fields and can run only once per
 * binding. A maintainer who adds or renames a bound field must change both methods, or the
 * fragment will keep a reference to a view after unbind.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;

public final class AddCoachFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AddCoachFragment target;

  /**
   * Every lookup is required: if an id is missing from source, the lookup throws and the quoted
   * field description appears in the error, so a layout without any of these ids cannot be bound.
   */
  public AddCoachFragment_ViewBinding(AddCoachFragment target, View source) {
    this.target = target;

    // Fields bound with findRequiredView hold plain View objects with no type check, while the
    // findRequiredViewAsType lines also cast the view and fail if it is not the expected class.
    target.btCertifications = Utils.findRequiredView(source, R.id.bt_show_certifications, "field 'btCertifications'");
    // The photo field is bound to the layout_profile_picture container, not to the
    // bt_profile_picture ImageButton bound on the next line.
    target.btAddPhotoPicture = Utils.findRequiredView(source, R.id.layout_profile_picture, "field 'btAddPhotoPicture'");
    target.btProfilePicture = Utils.findRequiredViewAsType(source, R.id.bt_profile_picture, "field 'btProfilePicture'", ImageButton.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.radio_group_gender, "field 'rgGender'", RadioGroup.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.btDatePicker = Utils.findRequiredView(source, R.id.bt_date_picker, "field 'btDatePicker'");
    target.tvCoachDob = Utils.findRequiredViewAsType(source, R.id.tv_coach_dob, "field 'tvCoachDob'", TextView.class);
    // Email, title and phone are TextInputEditText, while the name fields above only need to be
    // EditText.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", TextInputEditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextInputEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
    target.spCoachingSince = Utils.findRequiredViewAsType(source, R.id.sp_coaching_since, "field 'spCoachingSince'", Spinner.class);
    target.spRacquetSponsor = Utils.findRequiredViewAsType(source, R.id.sp_racquet_sponsor, "field 'spRacquetSponsor'", Spinner.class);
    target.spShoeSponsor = Utils.findRequiredViewAsType(source, R.id.sp_shoe_sponsor, "field 'spShoeSponsor'", Spinner.class);
    target.spClothingSponsor = Utils.findRequiredViewAsType(source, R.id.sp_clothing_sponsor, "field 'spClothingSponsor'", Spinner.class);
    // The field tvCertificationsSelected takes the view with id tv_certifications; the field and
    // the id names differ.
    target.tvCertificationsSelected = Utils.findRequiredViewAsType(source, R.id.tv_certifications, "field 'tvCertificationsSelected'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCoachFragment target = this.target;
    // Calling unbind twice throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so the binding object drops its own
    // reference to the fragment as well.
    this.target = null;

    // Nulling each field lets the views be collected while the fragment object is still alive.
    target.btCertifications = null;
    target.btAddPhotoPicture = null;
    target.btProfilePicture = null;
    target.progress = null;
    target.layoutRoot = null;
    target.rgGender = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.btDatePicker = null;
    target.tvCoachDob = null;
    target.etEmail = null;
    target.etTitle = null;
    target.etPhone = null;
    target.spCoachingSince = null;
    target.spRacquetSponsor = null;
    target.spShoeSponsor = null;
    target.spClothingSponsor = null;
    target.tvCertificationsSelected = null;
  }
}
