/*
 * Turns an AlbumRule into a query on the audio_albums table. A name-search filter becomes a search
 * join rather than a condition. The other filters become equality conditions joined by AND.
 * Results are sorted by relevance when a search join was made, and otherwise by the rule's sort
 * options. The rule's limit is applied last.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.database.joinOnAlbumSearch
import com.jallevo.database.orderByRelevance
import com.jallevo.database.QueryWrapper

internal fun AlbumRule.toQuery(): QueryWrapper = QueryWrapper().also { query ->
    query.selectAll().from("audio_albums")

    // singleOrNull gives null for zero or for several search filters. AlbumRule merges several
    // into one, so at most one arrives here.
    var withNameLikeFilter = filters.filterIsInstance<WithAlbumNameLike>().singleOrNull()
    val joinedSearch = withNameLikeFilter?.let { query.joinOnAlbumSearch(it.keywords) }
    // Shadows the rule's filters so that the search filter is not handled again as a WHERE
    // condition.
    val filters = filters.filter { it !is WithAlbumNameLike }
    if (filters.isNotEmpty()) {
        query.where()
        filters.forEachIndexed { index, filter ->
            when (filter) {
                is FromArtist -> query.isEqualTo("artist", filter.artistName)
                is WithAlbumName -> query.isEqualTo("name", filter.albumName)
                else -> Unit
            }

            // AND goes only between conditions. For example, three filters produce two ANDs.
            if (index < filters.lastIndex) {
                query.and()
            }
        }
    }

    if (joinedSearch != null) {
        query.orderByRelevance()
    } else if (sortOptions != null) {
        // Only the name order is reversed when descending. Ties are then ordered by artist and
        // song count.
        query.orderBy("name COLLATE NOCASE ${if (sortOptions.descending) "DESC" else ""}, artist COLLATE NOCASE, song_count")
    }
    limit?.let { query.limit(it) }

}
