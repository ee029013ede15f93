/*
 * Fills the four views of a parent list row into the row holder: the constructor looks up each id
 * in the row's root view and assigns it to the holder's field. ButterKnife's lookup throws if a
 * view is missing or has the wrong type.
 */
package com.velvobex.tennislocker.ui.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.velvobex.tennislocker.R

// ButterKnife resolves this binder by name from the nested ViewHolder class
class `PlayerParentsFragment$ParentAdapter$ViewHolder_ViewBinding`(target: PlayerParentsFragment.ParentAdapter.ViewHolder, source: View) : Unbinder {

    /**
     * Only cleared by unbind; the views stay assigned on the holder.
     */
    private var target: PlayerParentsFragment.ParentAdapter.ViewHolder? = target

    init {
        target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView::class.java)
        target.tvCountPlayer = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvCountPlayer'", TextView::class.java)
        target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile_picture, "field 'imgProfilePicture'", ImageView::class.java)
        target.tvParent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tvParent'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind finds null here and throws.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
