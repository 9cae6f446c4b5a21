/*
 * Builds the SQL query for an ArtistRule over audio_artists. It adds an optional name-search join,
 * equality conditions for the remaining filters, then relevance or name ordering, and an optional
 * limit.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.database.QueryWrapper
import com.jallevo.database.joinOnArtistSearch
import com.jallevo.database.orderByRelevance
import androidx.sqlite.db.SupportSQLiteQuery

internal fun ArtistRule.toQuery(): SupportSQLiteQuery {
    val query = QueryWrapper()
    query.selectAll()
        .from("audio_artists")
    // Only a single name search filter is applied as a join.
    val artistSearch = filters.singleOrNull { it is WithArtistNameLike } as? WithArtistNameLike
    artistSearch?.let { query.joinOnArtistSearch(it.keywords) }

    val restFilters = filters
        .filterNot { it is WithArtistNameLike }
    // WHERE is added before the first filter and AND between neighbours, so two WithArtistName
    // filters give WHERE name = ? AND name = ?.
    restFilters.forEachIndexed { index, filter ->
        if (index <= 0) {
            query.where()
        }
        if (filter is WithArtistName) {
            query.isEqualTo("name", filter.artistName)
        }

        if (index + 1 < restFilters.size) {
            query.and()
        }
    }
    // During a name search, relevance order wins and sortOptions is ignored.
    if (artistSearch != null) {
        query.orderByRelevance()
    } else {
        sortOptions?.let {
            query.orderBy(
                "name COLLATE NOCASE ${if (it.descending) "DESC" else ""}, " +
                        "song_count DESC, " +
                        "album_count DESC"
            )
        }
    }
    limit?.let {
        query.limit(it)
    }

    return query
}
