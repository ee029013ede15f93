/*
 * Converts raw database maps into Reaction lists, and reaction type codes to and from localized
 * type strings. mapFromHashes looks up one nested map per reaction kind and turns each one present
 * into a Reaction through mapFromHash, which resolves the type string with mapToType. mapToText is
 * the reverse lookup, and both directions depend on the same string resources from
 * ResourceProvider.
 */
package com.velvobex.androidchat.model

import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.empty
import javax.inject.Inject

class ReactionMapper @Inject constructor(
        private val resourceProvider: ResourceProvider
) {

    /**
     * Returns null only for a null input; otherwise the list holds up to four reactions in heart,
     * like, smile, star order, and absent keys are skipped.
     */
    fun mapFromHashes(map: Map<*, *>?): List<Reaction>? {
        if (map == null) return null

        val result = mutableListOf<Reaction>()

        (map[ReactionProperties.HEART_NESTED] as Map<*, *>?)?.run {
            val reaction = mapFromHash(this)
            reaction?.let(result::add)
        }

        (map[ReactionProperties.LIKE_NESTED] as Map<*, *>?)?.run {
            val reaction = mapFromHash(this)
            reaction?.let(result::add)
        }

        (map[ReactionProperties.SMILE_NESTED] as Map<*, *>?)?.run {
            val reaction = mapFromHash(this)
            reaction?.let(result::add)
        }

        (map[ReactionProperties.STAR_NESTED] as Map<*, *>?)?.run {
            val reaction = mapFromHash(this)
            reaction?.let(result::add)
        }

        return result
    }

    private fun mapFromHash(map: Map<*, *>?): Reaction? {
        if (map == null) return null
        // An absent or unmatched type ends as LIKE, a non-numeric isActive gives 0, and a
        // participants value that is not a list gives an empty list.
        return Reaction(
                type = mapToType(map["type"].toString()),
                isActive = map["isActive"]?.toString()?.toIntOrNull() ?: 0,
                participants = (map[ReactionProperties.ARRAY_PARTICIPANTS] as? List<String>) ?: emptyList()
        )
    }

    @ReactionType
    private fun mapToType(type: String): Int {
        return when(type) {
            resourceProvider.getString(R.string.reaction_type_like) -> ReactionType.LIKE
            resourceProvider.getString(R.string.reaction_type_heart) -> ReactionType.HEART
            resourceProvider.getString(R.string.reaction_type_smile) -> ReactionType.SMILE
            resourceProvider.getString(R.string.reaction_type_star) -> ReactionType.STAR
            else -> ReactionType.LIKE
        }
    }

    /**
     * Unknown codes give an empty string.
     */
    fun mapToText(@ReactionType type: Int): String {
        return when(type) {
            ReactionType.LIKE -> resourceProvider.getString(R.string.reaction_type_like)
            ReactionType.HEART -> resourceProvider.getString(R.string.reaction_type_heart)
            ReactionType.SMILE -> resourceProvider.getString(R.string.reaction_type_smile)
            ReactionType.STAR -> resourceProvider.getString(R.string.reaction_type_star)
            else -> String.empty()
        }
    }

}
