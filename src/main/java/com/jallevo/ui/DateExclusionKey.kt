/*
 * Maps a list index to the key of the date exclusion at that position.
 */
package com.jallevo.ui

import com.jallevo.files.memories.DateCreatedRangeExclusion

internal class DateExclusionKey(
    private val key: (item: DateCreatedRangeExclusion) -> Any,
    private val items: List<DateCreatedRangeExclusion>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
