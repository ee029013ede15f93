/*
 * Fills the view holder's title and picture fields from its item view when constructed, and sets
 * them back to null on unbind; each required view lookup carries a field description for its error
 * message.
 */
package com.velvobex.tennislocker.ui.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.velvobex.tennislocker.R

// ButterKnife looks this class up by the binary name of the view holder plus "_ViewBinding"
class `ReportOutputFragment$ReportOutputAdapter$ViewHolder_ViewBinding`(
    target: ReportOutputFragment.ReportOutputAdapter.ViewHolder,
    source: View
) :
    Unbinder {
    /**
     * Nullable so that unbind can drop the reference; null means the bindings were already
     * cleared.
     */
    private var target: ReportOutputFragment.ReportOutputAdapter.ViewHolder? = target

    init {
        target.tvReportTypeName = Utils.findRequiredViewAsType(
            source,
            R.id.lbl_title,
            "field 'tvReportTypeName'",
            TextView::class.java
        )
        target.imgIllustration = Utils.findRequiredViewAsType(
            source,
            R.id.img_illustration,
            "field 'imgIllustration'",
            ImageView::class.java
        )
    }

    /**
     * Works only once, because a second call finds target null and throws.
     */
    override fun unbind() {
        val target: ReportOutputFragment.ReportOutputAdapter.ViewHolder = this.target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvReportTypeName = null
        target.imgIllustration = null
    }
}
