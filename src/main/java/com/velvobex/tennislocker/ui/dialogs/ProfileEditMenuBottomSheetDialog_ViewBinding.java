/*
 * Binds the profile edit menu bottom sheet to its layout. The constructor finds nine required
 * TextViews by id in source and assigns them to the sheet's fields; unbind nulls all nine. All of
 * them are typed as TextView, so the menu entries are text views rather than Button widgets. No
 * click listeners are attached here, so the sheet wires its own handlers onto these fields.
 */
package com.velvobex.tennislocker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ProfileEditMenuBottomSheetDialog_ViewBinding implements Unbinder {
  private ProfileEditMenuBottomSheetDialog target;

  public ProfileEditMenuBottomSheetDialog_ViewBinding(ProfileEditMenuBottomSheetDialog target,
      View source) {
    this.target = target;

    // The lookup fails with an exception when the id is absent or the view is not a TextView, so a
    // layout missing any of these nine ids cannot be bound.
    target.btEditProfilePicture = Utils.findRequiredViewAsType(source, R.id.bt_profile_picture, "field 'btEditProfilePicture'", TextView.class);
    target.btUstaNumber = Utils.findRequiredViewAsType(source, R.id.bt_usta_number, "field 'btUstaNumber'", TextView.class);
    target.btBios = Utils.findRequiredViewAsType(source, R.id.bt_bios, "field 'btBios'", TextView.class);
    target.btPhoneNumber = Utils.findRequiredViewAsType(source, R.id.bt_phone_number, "field 'btPhoneNumber'", TextView.class);
    target.btEmail = Utils.findRequiredViewAsType(source, R.id.bt_email, "field 'btEmail'", TextView.class);
    target.btMyGame = Utils.findRequiredViewAsType(source, R.id.bt_my_game, "field 'btMyGame'", TextView.class);
    target.btBagCheck = Utils.findRequiredViewAsType(source, R.id.bt_bag_check, "field 'btBagCheck'", TextView.class);
    target.btDrink = Utils.findRequiredViewAsType(source, R.id.bt_drink, "field 'btDrink'", TextView.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileEditMenuBottomSheetDialog target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the sheet's references to the layout's views after unbinding.
    target.btEditProfilePicture = null;
    target.btUstaNumber = null;
    target.btBios = null;
    target.btPhoneNumber = null;
    target.btEmail = null;
    target.btMyGame = null;
    target.btBagCheck = null;
    target.btDrink = null;
    target.btCancel = null;
  }
}
