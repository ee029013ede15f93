/*
 * Connects the four view fields of a player selection row holder to views looked up by id in the
 * inflated row, and releases them again on unbind. The constructor fills each field with
 * findRequiredViewAsType, which fails straight away if an id is missing from the row layout or the
 * view has a different type. The holder keeps those views until unbind nulls them out.
 */
package com.velvobex.tennislocker.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerSelectionActivity$PlayerSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can reach the holder. It is null once unbinding has happened.
     */
    private PlayerSelectionActivity.PlayerSelectionAdapter.ViewHolder target;

    public PlayerSelectionActivity$PlayerSelectionAdapter$ViewHolder_ViewBinding(
            PlayerSelectionActivity.PlayerSelectionAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.imgProfilePicture = Utils.findRequiredViewAsType(source,
                R.id.img_profile_picture, "field 'imgProfilePicture'",
                ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source,
                R.id.tv_username, "field 'tvUserName'",
                TextView.class);
        target.checkSelected = Utils.findRequiredViewAsType(source,
                R.id.check_selected, "field 'checkSelected'",
                CheckBox.class);
        target.bound = Utils.findRequiredViewAsType(source,
                R.id.item_bg, "field 'bound'",
                ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        PlayerSelectionActivity.PlayerSelectionAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so any second call stops here with an exception and never
        // touches a holder that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgProfilePicture = null;
        target.tvUserName = null;
        target.checkSelected = null;
        target.bound = null;
    }
}
