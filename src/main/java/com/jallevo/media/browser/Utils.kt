package com.jallevo.media.browser

internal const val LOG_TAG = "MediaBrowser"

/**
 * Null or blank input gives an empty set, and "a  b a" gives {a, b}.
 */
internal fun CharSequence?.asKeywords(
    limit: Int = Int.MAX_VALUE
): Set<String> {
    return this?.split(
        ' ',
        limit = limit
    )
        ?.asSequence()
        ?.filter { it.isNotBlank() }
        ?.toSet() ?: emptySet()
}
