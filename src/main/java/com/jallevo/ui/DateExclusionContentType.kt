/*
 * Adapts a per-item content-type function to index lookup by reading the date exclusion at that
 * position in items.
 */
package com.jallevo.ui

import com.jallevo.files.memories.DateCreatedRangeExclusion

internal class DateExclusionContentType(
    private val contentType: (item: DateCreatedRangeExclusion) -> Any?,
    private val items: List<DateCreatedRangeExclusion>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
