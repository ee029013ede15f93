/*
 * Binds the holder's filePreview on construction by requiring a FilePreview with id file_preview
 * in the source view. unbind() releases it. Calling unbind() a second time fails with
 * IllegalStateException, because target is already null.
 */
package com.velvobex.tennislocker.ui.adapters

import android.view.View

import butterknife.Unbinder
import butterknife.internal.Utils

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.views.FilePreview

class `SharedFilesAdapter$SharedFileViewHolder_ViewBinding`(target: SharedFilesAdapter.SharedFileViewHolder, source: View) : Unbinder {
    private var target: SharedFilesAdapter.SharedFileViewHolder? = null

    init {
        this.target = target
        target.filePreview = Utils.findRequiredViewAsType(source, R.id.file_preview, "field 'filePreview'", FilePreview::class.java)
    }

    override fun unbind() {
        val target = this.target
        checkNotNull(target) { "Bindings already cleared." }
        this.target = null
        target.filePreview = null
    }
}
