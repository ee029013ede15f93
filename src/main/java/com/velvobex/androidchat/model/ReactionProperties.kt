/*
 * Key names for the nested per-reaction maps and for the participant list inside a reaction map;
 * ReactionMapper reads these exact strings, so changing a value changes which database entries are
 * found.
 */
package com.velvobex.androidchat.model

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(
        ReactionProperties.LIKE_NESTED,
        ReactionProperties.HEART_NESTED,
        ReactionProperties.SMILE_NESTED,
        ReactionProperties.STAR_NESTED,
        ReactionProperties.ARRAY_PARTICIPANTS)
annotation class ReactionProperties {
    companion object {
        const val LIKE_NESTED: String = "likeNested"
        const val HEART_NESTED: String = "heartNested"
        const val SMILE_NESTED: String = "smileNested"
        const val STAR_NESTED: String = "starNested"
        const val ARRAY_PARTICIPANTS: String = "arrayParticipants"
    }
}
