/*
 * Successful API result holding the decoded body plus the Link header parsed into a map from rel
 * name to URL. nextPage reads the "next" entry and pulls its page number, so callers can request
 * the following page.
 */
package com.velvobex.tennislocker

import java.util.regex.Pattern

import timber.log.Timber

data class ApiSuccessResponse<T>(
        val body: T,
        val links: Map<String, String>
) : ApiResponse<T>() {
    /**
     * Used by ApiResponse.create. A missing header gives an empty map, so nextPage is then null.
     */
    constructor(body: T, linkHeader: String?) : this(
            body = body,
            links = linkHeader?.extractLinks() ?: emptyMap()
    )

    /**
     * Not thread-safe lazy, computed once on first read. Example: next = "/items?page=3" gives 3.
     * A URL with no page parameter, or a number too large for Int, gives null.
     */
    val nextPage: Int? by lazy(LazyThreadSafetyMode.NONE) {
        links[NEXT_LINK]?.let { next ->
            val matcher = PAGE_PATTERN.matcher(next)
            if (!matcher.find() || matcher.groupCount() != 1) {
                null
            } else {
                try {
                    Integer.parseInt(matcher.group(1))
                } catch (ex: NumberFormatException) {
                    Timber.w("cannot parse next page from %s", next)
                    null
                }
            }
        }
    }

    companion object {
        private val LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"")
        private val PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)")
        private const val NEXT_LINK = "next"

        /**
         * Each `<url>; rel="name"` segment adds name to url. A repeated rel overwrites the earlier
         * one. Example: `</a?page=2>; rel="next", </a?page=9>; rel="last"` gives {next=/a?page=2,
         * last=/a?page=9}.
         */
        private fun String.extractLinks(): Map<String, String> {
            val links = mutableMapOf<String, String>()
            val matcher = LINK_PATTERN.matcher(this)

            while (matcher.find()) {
                var count = matcher.groupCount()
                if(count==2)
                    links[matcher.group(2)] = matcher.group(1)
            }

            return links
        }
    }
}
