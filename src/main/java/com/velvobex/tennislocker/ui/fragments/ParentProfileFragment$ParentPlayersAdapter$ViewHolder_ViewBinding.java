/*
 * Looks up four required child views of a player row and stores them in the row's ViewHolder
 * fields, then clears those fields again on unbind. The constructor must run before the holder's
 * fields are read. Each lookup uses an integer id and a field description, and fails with that
 * description if the view is absent.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ParentProfileFragment$ParentPlayersAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ParentProfileFragment.ParentPlayersAdapter.ViewHolder target;

    /**
     * Binds every field at once, so a missing or wrongly typed view stops construction before any
     * field is used.
     */
    public ParentProfileFragment$ParentPlayersAdapter$ViewHolder_ViewBinding(ParentProfileFragment.ParentPlayersAdapter.ViewHolder target,
            View source) {
        this.target = target;
        target.imgProfilePicture = Utils.findRequiredViewAsType(source, 2131362970, "field 'imgProfilePicture'",
                ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, 2131364293, "field 'tvUserName'", TextView.class);
        target.layoutRoot = Utils.findRequiredView(source, 2131363240, "field 'layoutRoot'");
        target.tvPlayerGroup = Utils.findRequiredViewAsType(source, R.id.tv_player_group, "field 'tvPlayerGroup'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local so the fields can still be nulled after the member has been
        // cleared.
        ParentProfileFragment.ParentPlayersAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the member first means a second unbind call finds null and throws instead of
        // running twice.
        this.target = null;
        target.imgProfilePicture = null;
        target.tvUserName = null;
        target.layoutRoot = null;
        target.tvPlayerGroup = null;
    }
}
