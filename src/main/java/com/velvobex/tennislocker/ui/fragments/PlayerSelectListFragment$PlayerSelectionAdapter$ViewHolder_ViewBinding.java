/*
 * Attaches a player row's view holder to its child views. The constructor looks up the profile
 * image, user-name text and selection checkbox by id under the source view and stores them in the
 * holder's fields. unbind clears those fields again.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.fragments.PlayerSelectListFragment.PlayerSelectionAdapter.ViewHolder;

public final class PlayerSelectListFragment$PlayerSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ViewHolder target;

    /**
     * findRequiredViewAsType throws if a view is missing or has the wrong type, so a layout
     * without any one of these ids fails here, when the holder is built, not later when the view
     * is used.
     */
    public PlayerSelectListFragment$PlayerSelectionAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
        this.target = target;

        target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile_picture,
                "field 'imgProfilePicture'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username,
                "field 'tvUserName'", TextView.class);
        target.checkSelected = Utils.findRequiredViewAsType(source, R.id.check_selected,
                "field 'checkSelected'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are, so unbind works only once: a second call finds
        // null and throws instead of doing nothing.
        this.target = null;

        target.imgProfilePicture = null;
        target.tvUserName = null;
        target.checkSelected = null;
    }
}
