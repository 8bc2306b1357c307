/*
 * Wraps a successful API result: the decoded body plus the Link header split into a map from rel
 * name to URL. The secondary constructor does that parsing, and nextPage reads the "next" entry
 * once, on first access, taking the digits after page= from it.
 */
package com.app.storyteller.data.api

import android.util.Log
import java.util.regex.Pattern

data class ApiSuccessResponse<T>(
    val body: T,
    val links: Map<String, String>
) : ApiResponse<T>() {
    // Page number taken from the "next" link, or null if there is none or it cannot be parsed
    val nextPage: Int? by lazy(LazyThreadSafetyMode.NONE) {
        links[NEXT_LINK]?.let { next ->
            val matcher = PAGE_PATTERN.matcher(next)
            if (!matcher.find() || matcher.groupCount() != 1) {
                null
            } else {
                try {
                    Integer.parseInt(matcher.group(1))
                } catch (ex: NumberFormatException) {
                    Log.d("cannot parse from %s", next)
                    null
                }
            }
        }
    }

    /**
     * A null header gives an empty map, so nextPage is then null.
     */
    constructor(body: T, linkHeader: String?) : this(
        body = body,
        links = linkHeader?.extractLinks() ?: emptyMap()
    )

    companion object {
        private const val NEXT_LINK = "next"
        private val LINK_PATTERN = Pattern
            .compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"")
        private val PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)")

        private fun String.extractLinks(): Map<String, String> {
            val links = mutableMapOf<String, String>()
            val matcher = LINK_PATTERN.matcher(this)

            // Each <url>; rel="name" pair becomes one entry, and a repeated rel keeps the last
            // URL; e.g. <...?page=2>; rel="next" maps next to ...?page=2, so nextPage is 2.
            while (matcher.find()) {
                if (matcher.groupCount() == 2) {
                    links[matcher.group(2)] = matcher.group(1)
                }
            }
            return links
        }
    }
}
