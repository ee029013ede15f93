/*
 * Fills the four view fields of ParentAdapter.ViewHolder by id from its item view, throwing if a
 * required view is missing or has the wrong type, and serves as the Unbinder for that holder.
 */
package com.velvobex.tennislocker.ui.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.velvobex.tennislocker.R

class `ManageParentsFragment$ParentAdapter$ViewHolder_ViewBinding`(
    target: com.velvobex.tennislocker.ui.fragments.ManageParentsFragment.ParentAdapter.ViewHolder,
    source: View
) : Unbinder {
  private var target: com.velvobex.tennislocker.ui.fragments.ManageParentsFragment.ParentAdapter.ViewHolder? =
      null

  init {
    this.target = target

    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name,
        "field 'tvParentName'", TextView::class.java)
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_subtitle,
        "field 'tvRelationship'", TextView::class.java)
    target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile,
        "field 'imgProfilePicture'", ImageView::class.java)
    target.tvParent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tvParent'",
        TextView::class.java)
  }

  override fun unbind() {
    // A second unbind throws. Otherwise it only drops the reference to the holder and leaves the
    // holder's view fields set.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

    this.target = null
  }
}
