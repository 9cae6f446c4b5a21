/*
 * Splits paged items into runs of consecutive items that fall on the same calendar day and reports
 * each run to a GroupResolverScope as a group id, start position and size. invoke turns each
 * paging event into absolute positions by updating the scope's currentOffset and initialOffset,
 * then passes the items to resolveGroups, which reads their dates with one Calendar in timeZone.
 * Appended items are grouped forward from their first position and prepended ones backward from a
 * boundary, while drop events only trim groups.
 */
package com.jallevo.ui.explore

import com.jallevo.util.GroupLazyPagingItems.GroupResolverScope
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import kotlinx.datetime.LocalDate
import androidx.paging.PagingDataEvent

/**
 * Used directly as a suspend function of scope and event; dateProvider gives milliseconds and
 * idResolver builds the id from day, 1-based month and year, a LocalDate by default.
 */
internal class DateGroupResolver<T : Any>(
        private val timeZone: TimeZone = TimeZone.getDefault(),
        private val idResolver: (Int, Int, Int) -> Any = { dayOfMonth, month, year ->
            LocalDate(year, month, dayOfMonth)
        },
        private val dateProvider: (T) -> Long,
) : suspend (GroupResolverScope, PagingDataEvent<T>) -> Unit {

    /**
     * A resolver with the default time zone and LocalDate group ids, reading each item's time in
     * milliseconds with [timestampSelector].
     */
    constructor(timestampSelector: (T) -> Long) : this(dateProvider = timestampSelector)

    override suspend fun invoke(
            scope: GroupResolverScope,
            pagerEvent: PagingDataEvent<T>,
    ) {
        when (pagerEvent) {
            is PagingDataEvent.Refresh -> {
                // Groups are cleared only when a non-empty list is replaced, so a refresh over an
                // empty list leaves existing groups in place.
                if (pagerEvent.previous.size > 0) {
                    scope.clearGroups()
                }

                val items = sequence {
                    val page = pagerEvent.page
                    for (i in 0 until page.size) {
                        yield(page.getItem(i))
                    }
                }.toList()

                // With a previous list, the start is currentOffset plus the refreshed first item's
                // old position, or the previous offset if it is not found; e.g. currentOffset 20
                // and a match at 5 + 3 give 28, saved as both offsets. Otherwise the page offset
                // is used and the scope is unchanged.
                val offset = when {
                    pagerEvent.previous.size > 0 -> {
                        val anchorPosition = findAnchorPositionInPreviousList(pagerEvent)
                        val absoluteOffset = scope.currentOffset +
                                (anchorPosition ?: pagerEvent.previous.offset)
                        scope.initialOffset = absoluteOffset
                        scope.currentOffset = absoluteOffset
                        absoluteOffset
                    }

                    else -> pagerEvent.page.offset
                }

                resolveGroups(scope, true, offset, items, idResolver, dateProvider)
            }

            is PagingDataEvent.Append -> {
                val offset = scope.currentOffset
                resolveGroups(
                    scope,
                    true,
                    offset + pagerEvent.offset,
                    pagerEvent.items,
                    idResolver,
                    dateProvider
                )
            }

            is PagingDataEvent.Prepend -> {
                val offset = scope.currentOffset
                // The shift back is floored at 0, and reaching 0 also resets initialOffset, but
                // groups are placed from the offset read before the shift.
                scope.currentOffset = max(0, scope.currentOffset - pagerEvent.items.size)
                if (scope.currentOffset == 0) {
                    scope.initialOffset = 0
                }
                // Reversed items are walked backward from the boundary: at 10, days B, B, A add B
                // at 8 with size 2, then A at 7 with size 1.
                resolveGroups(
                    scope,
                    false,
                    offset + pagerEvent.offset,
                    pagerEvent.items.reversed(),
                    idResolver,
                    dateProvider
                )
            }

            is PagingDataEvent.DropPrepend -> {
                if (pagerEvent.count > 0) {
                    val offset = scope.currentOffset
                    // Shift the offset by the number of dropped items so absolute positioning accounts for removed items.
                    scope.currentOffset = min(
                        scope.initialOffset,
                        scope.currentOffset + pagerEvent.count
                    )

                    // Trimming uses the offset held before the shift above.
                    scope.trimGroups(offset + pagerEvent.offset, pagerEvent.count)
                }
            }

            is PagingDataEvent.DropAppend -> {
                // Dropping from the end trims groups but leaves both offsets unchanged.
                if (pagerEvent.count > 0) {
                    scope.trimGroups(scope.currentOffset + pagerEvent.offset, pagerEvent.count)
                }
            }
        }
    }

    private fun addGroup(scope: GroupResolverScope, id: Any, endOffset: Int, size: Int, append: Boolean) {
        val startOffset = if (append) {
            endOffset
        } else {
            // Prepend walks backward through the paging source.
            // We receive the boundary (maximum) offset from paging,
            // and we subtract 'size' to find the actual start index for the group.
            endOffset - size
        }
        scope.addGroup(id, startOffset, size)
    }

    // Only the page's first item is looked for, matched with equals; null when the page is empty
    // or the item is absent.
    private fun findAnchorPositionInPreviousList(pagerEvent: PagingDataEvent.Refresh<T>): Int? {
        if (pagerEvent.page.size == 0) {
            return null
        }
        val refreshedItem = pagerEvent.page.getItem(0)
        val previous = pagerEvent.previous

        for (i in 0 until previous.size) {
            if (refreshedItem == previous.getItem(i)) { // Compare using equality to find the same item in previous page
                return previous.offset + i
            }
        }
        return null
    }

    private fun isSameDate(
            calendar: Calendar,
            day: Int,
            month: Int,
            year: Int,
    ): Boolean {
        return calendar.get(Calendar.DAY_OF_MONTH) == day &&
                calendar.get(Calendar.MONTH) == month &&
                calendar.get(Calendar.YEAR) == year
    }

    // Items of one day that are not adjacent form separate groups, and an empty iterable adds
    // none.
    private fun resolveGroups(
            scope: GroupResolverScope,
            append: Boolean,
            offset: Int = 0,
            iterable: Iterable<T>,
            groupIdFactory: (Int, Int, Int) -> Any,
            dateOf: (T) -> Long,
    ) {
        val iterator = iterable.iterator()
        if (!iterator.hasNext()) {
            return
        }

        val calendar = Calendar.getInstance(timeZone).apply {
            timeInMillis = dateOf(iterator.next())
        }
        var offset = offset

        var day = calendar.get(Calendar.DAY_OF_MONTH)
        var month = calendar.get(Calendar.MONTH)
        var year = calendar.get(Calendar.YEAR)

        var size = 1 // We at least have 1 item in the first group.
        while (iterator.hasNext()) {
            val date = dateOf(iterator.next())
            calendar.timeInMillis = date
            if (isSameDate(calendar, day, month, year)) {
                size++
            } else {
                // new group
                val id = groupIdFactory(day, month + 1, year)
                // Month is 1 based for presentation
                addGroup(scope, id, offset, size, append)
                // When appending, days A, A, B at 5 give A at 5 with size 2, then B at 7 with size
                // 1.
                offset = if (append) offset + size else offset - size

                day = calendar.get(Calendar.DAY_OF_MONTH)
                month = calendar.get(Calendar.MONTH)
                year = calendar.get(Calendar.YEAR)
                size = 1 // 1 item group
            }
        }

        // Add the last group.
        val id = groupIdFactory(day, month + 1, year)
        // The last run is never closed by a date change in the loop, so it is added here.
        addGroup(scope, id, offset, size, append)
    }
}
