/*
 * Connects a player selection row holder to the views in its layout and later detaches them. The
 * init block looks up five views by id and assigns them to the holder, while unbind clears those
 * fields once and drops the reference to the holder.
 */
package com.velvobex.tennislocker.ui.fragments

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.velvobex.tennislocker.R

/**
 * Binds and clears the views of a player selection row.
 */
class `ManagePlayersListFragment$PlayerSelectionAdapter$ViewHolder_ViewBinding`(target: ManagePlayersListFragment.PlayerSelectionAdapter.ViewHolder, source: View) : Unbinder {
    private var target: ManagePlayersListFragment.PlayerSelectionAdapter.ViewHolder? = target

    init {
        // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
        // field name goes into that error message.
        target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile_picture, "field 'imgProfilePicture'", ImageView::class.java)
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView::class.java)
        target.layoutRoot = Utils.findRequiredView(source, R.id.layout, "field 'layoutRoot'")
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView::class.java)
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.check_player, "field 'checkbox'", CheckBox::class.java)
    }

    override fun unbind() {
        // A second unbind call throws, because the first call set target to null.
        var target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.imgProfilePicture = null
        target.tvUserName = null
        target.layoutRoot = null
        target.tvMore = null
        target.checkbox = null
    }
}
