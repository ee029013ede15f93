/*
 * Fills the ViewHolder's three view fields from the item view, looking each one up by id and type
 * and failing if it is missing, and clears them again in unbind.
 */
package com.velvobex.tennislocker.ui.fragments

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.velvobex.tennislocker.R

class `ConfirmPlayerForFitnessTestFragment$ConfirmPlayersAdapter$ViewHolder_ViewBinding`(target: ConfirmPlayerForFitnessTestFragment.ConfirmPlayersAdapter.ViewHolder, source: View) : Unbinder {
    private var target: ConfirmPlayerForFitnessTestFragment.ConfirmPlayersAdapter.ViewHolder? = null

    init {
        this.target = target
        target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.player_first_last_name, "field 'tvPlayerName'", TextView::class.java)
        target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_circle_roundedrectangle, "field 'imgProfilePicture'", ImageView::class.java)
        target.btRemove = Utils.findRequiredViewAsType(source, R.id.bt_remove, "field 'btRemove'", ImageButton::class.java)
    }

    override fun unbind() {
        // unbind may run only once: the first call clears target, so any later call throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvPlayerName = null
        target.imgProfilePicture = null
        target.btRemove = null
    }
}
