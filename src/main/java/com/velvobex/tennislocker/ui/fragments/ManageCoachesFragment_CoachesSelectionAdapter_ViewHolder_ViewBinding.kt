/*
 * Fills the coach row holder's four view fields from its row view and sets them back to null on
 * unbind; ButterKnife.bind in the holder's init creates it.
 */
package com.velvobex.tennislocker.ui.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.fragments.ManageCoachesFragment.CoachesSelectionAdapter.ViewHolder

// ButterKnife looks this class up by the binary name of the view holder plus "_ViewBinding"
class `ManageCoachesFragment$CoachesSelectionAdapter$ViewHolder_ViewBinding`(
        target: ViewHolder,
        source: View) : Unbinder {
    /**
     * Set to null on unbind so a second unbind can be detected.
     */
    private var target: ViewHolder? = null

    init {
        this.target = target
        // Each lookup throws when the row lacks the id; the typed lookups also throw when the view
        // has another type.
        target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile_picture, "field 'imgProfilePicture'", ImageView::class.java)
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView::class.java)
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView::class.java)
        target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'")
    }

    override fun unbind() {
        // A second call throws IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.imgProfilePicture = null
        target.tvUserName = null
        target.tvMore = null
        target.layoutRoot = null
    }
}
