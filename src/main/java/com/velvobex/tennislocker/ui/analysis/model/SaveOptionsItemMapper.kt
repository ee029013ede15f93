package com.velvobex.tennislocker.ui.analysis.model

import android.content.Context
import com.velvobex.tennislocker.R
import javax.inject.Inject

class SaveOptionsItemMapper @Inject constructor(private val context: Context) {

    fun mapToSaveOptionsItem(title: String): SaveOptionsItem {

        // Unknown titles fall back to the discard option
        val id = when (title) {
            // Titles must exactly equal the current locale's strings. If two resources share a
            // text, the earlier branch wins.
            context.getString(R.string.save_latter) -> 1
            context.getString(R.string.analysis_now) -> 2
            context.getString(R.string.associate_tag) -> 3
            context.getString(R.string.discard) -> 4
            context.getString(R.string.save_and_upload) -> 5
            context.getString(R.string.analysis_quick) -> 6
            context.getString(R.string.send_video_to_coach) -> 7
            else -> 4
        }

        return SaveOptionsItem(id, title)
    }
}
