/*
 * Integer reaction codes; HEART is 0 and LIKE is 1, and LIKE is the mapper's fallback type.
 */
package com.velvobex.androidchat.model

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
        ReactionType.LIKE,
        ReactionType.HEART,
        ReactionType.SMILE,
        ReactionType.STAR)
annotation class ReactionType {
    companion object {
        const val HEART = 0
        const val LIKE = 1
        const val SMILE = 2
        const val STAR = 3
    }
}
