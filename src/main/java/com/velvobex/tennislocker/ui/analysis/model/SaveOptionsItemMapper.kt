/*
 * Maps a displayed save-option title back to its Option code by comparing it with localized
 * strings, and keeps the original title in the result.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.content.Context
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.analysis.annotation.Option
import javax.inject.Inject

class SaveOptionsItemMapper @Inject constructor(private val context: Context) {

    /**
     * Comparison is exact, case-sensitive equality against the current locale's resources, checked
     * in order, so if two resources had the same text the first would decide the code.
     */
    fun mapToSaveOptionsItem(title: String): SaveOptionsItem {

        // Unknown titles fall back to the discard option
        val id = when (title) {
            context.getString(R.string.save_latter) -> Option.SAVE_LATTER
            context.getString(R.string.analysis_now) -> Option.ANALYSIS
            context.getString(R.string.associate_tag) -> Option.ASSOCIATE
            context.getString(R.string.discard) -> Option.DISCARD
            context.getString(R.string.save_and_upload) -> Option.SAVE_AND_UPLOAD
            context.getString(R.string.analysis_quick) -> Option.ANALYSIS_QUICK
            context.getString(R.string.send_video_to_coach) -> Option.SEND_TO_COACH
            else -> Option.DISCARD
        }

        return SaveOptionsItem(id, title)
    }
}
