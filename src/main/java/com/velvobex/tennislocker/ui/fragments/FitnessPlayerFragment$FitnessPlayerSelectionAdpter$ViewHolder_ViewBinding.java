/*
 * Looks up the four views of a fitness player row by resource ID and stores each, cast to its
 * expected type, in the matching field of the row holder; a missing or wrongly typed view fails
 * with an error that names the field. The holder is kept so that unbind can null those fields
 * later.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class FitnessPlayerFragment$FitnessPlayerSelectionAdpter$ViewHolder_ViewBinding implements Unbinder {
    private FitnessPlayerFragment.FitnessPlayerSelectionAdpter.ViewHolder target;

    public FitnessPlayerFragment$FitnessPlayerSelectionAdpter$ViewHolder_ViewBinding(FitnessPlayerFragment.FitnessPlayerSelectionAdpter.ViewHolder target, View source) {
        this.target = target;
        target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile_picture, "field 'imgProfilePicture'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvLastestTime = Utils.findRequiredViewAsType(source, R.id.tv_latest_time, "field 'tvLastestTime'", TextView.class);
        target.checkSelected = Utils.findRequiredViewAsType(source, R.id.checkbox_selected, "field 'checkSelected'", CheckBox.class);
    }

    @Override
    public void unbind() {
        FitnessPlayerFragment.FitnessPlayerSelectionAdpter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The holder reference is cleared before the fields, so any second unbind call reaches the
        // exception above.
        this.target = null;

        target.imgProfilePicture = null;
        target.tvUserName = null;
        target.tvLastestTime = null;
        target.checkSelected = null;
    }
}
