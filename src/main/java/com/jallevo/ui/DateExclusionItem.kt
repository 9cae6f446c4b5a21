/*
 * Renders the date-range exclusion at a lazy-list index. It builds a date label, remembered per
 * item, and shows it in a padded, animated row whose remove action reports that exclusion.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.files.memories.DateCreatedRangeExclusion
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

internal class DateExclusionItem(
    private val items: List<DateCreatedRangeExclusion>,
    private val onRemoveClick: (CloudEntryExclusion) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Single date when the range starts and ends on the same day, otherwise "start - end".
        val dateText = remember(item) {
            val startDate = item.range.start.toLocalDateTime(item.timeZone).date.toJavaLocalDate()
            val endDate = item.range.endInclusive.toLocalDateTime(item.timeZone).date.toJavaLocalDate()
            if (startDate == endDate) dateFormatter.format(startDate)
            else "${dateFormatter.format(startDate)} - ${dateFormatter.format(endDate)}"
        }
        DateExclusionRow(
            modifier = with(scope) {
                // animateItem is reachable only from LazyItemScope, so the modifier is built
                // inside with(scope).
                Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .animateItem()
            },
            rangeLabel = dateText,
            onRemoveClick = { onRemoveClick(item) },
        )
    }
}
