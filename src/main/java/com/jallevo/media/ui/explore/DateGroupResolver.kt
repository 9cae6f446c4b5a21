/*
 * Turns paging events into date groups registered on a GroupLazyPagingItems.GroupResolverScope,
 * where each group is a run of adjacent items whose timestamps fall on the same calendar day in
 * the configured time zone. invoke handles each PagingDataEvent: a refresh rebuilds the groups
 * from the new list, appends and prepends group only the inserted items, and drops trim existing
 * groups through the scope. resolveGroups walks the items once with a single reused Calendar, and
 * addGroup turns its running index into a group start that depends on the direction of the walk.
 * The scope's initialOffset and currentOffset are set on refresh and adjusted on prepends and
 * prepend drops.
 */
package com.jallevo.media.ui.explore

import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import androidx.paging.PagingDataEvent
import kotlinx.datetime.LocalDate

/**
 * Resolves groups by scanning the passed in list of elements. Groups are calculated by going through
 * all elements in the order received until a new date is encountered. At that point a group is created and
 * all consecutive elements with the same date are included in that group.
 */
public class DateGroupResolver<T : Any>(
    private val timeZone: TimeZone = TimeZone.getDefault(),
    private val idResolver: (Int, Int, Int) -> Any = { day, month, year ->
        LocalDate(year, month, day)
    },
    private val dateProvider: (T) -> Long,
) : suspend (GroupLazyPagingItems.GroupResolverScope, PagingDataEvent<T>) -> Unit {

    // Appends pass the group's first index, while prepends pass one past its last index because
    // that walk runs backwards; for example, a prepended group of 3 with currentStart 10 covers
    // indexes 7 to 9.
    private fun addGroup(
        scope: GroupLazyPagingItems.GroupResolverScope,
        groupId: Any,
        currentStart: Int,
        elementCount: Int,
        append: Boolean,
    ) {
        if (append) {
            scope.addGroup(groupId, currentStart, elementCount)
        } else {
            // When prepending, the group ends at the current index.
            scope.addGroup(groupId, currentStart - elementCount, elementCount)
        }
    }

    private fun isSameDate(
        calendar: Calendar,
        dateOfMonth: Int,
        month: Int,
        year: Int,
    ): Boolean {
        // Only the day, month and year fields are compared, so two timestamps at different hours
        // of one date match, and the calendar's time zone decides where a day begins.
        return calendar[Calendar.DAY_OF_MONTH] == dateOfMonth &&
                calendar[Calendar.MONTH] == month &&
                calendar[Calendar.YEAR] == year
    }

    private fun resolveGroups(
        scope: GroupLazyPagingItems.GroupResolverScope,
        isAppend: Boolean,
        initialOffset: Int = 0,
        elements: Iterable<T>,
        idResolver: (Int, Int, Int) -> Any,
        dateProvider: (T) -> Long,
    ) {
        var currentStartIndex = initialOffset
        val elementIterator = elements.iterator()
        // An empty input adds no groups.
        if (!elementIterator.hasNext()) return

        // One Calendar is reused for every item, so after a mismatch it still holds the new item's
        // date, which the else branch reads to start the next group.
        val calendar: Calendar = Calendar.getInstance(timeZone)
        val newItem: T = elementIterator.next()
        calendar.timeInMillis = dateProvider(newItem)
        var currentDate = calendar[Calendar.DAY_OF_MONTH]
        var currentMonth = calendar[Calendar.MONTH]
        var currentYear = calendar[Calendar.YEAR]
        // This counts items in the group being built; a group is emitted only when the date
        // changes or the input ends.
        var consecutiveCount = 1

        while (elementIterator.hasNext()) {
            val dateItem: T = elementIterator.next()
            val timestamp = dateProvider(dateItem)
            calendar.timeInMillis = timestamp
            // Only adjacent items are merged, so a date that reappears after a different date
            // starts a separate group.
            if (isSameDate(calendar, currentDate, currentMonth, currentYear)) {
                consecutiveCount++
            } else {
                nextGroup@ run {
                    // Calendar.MONTH is zero-based, so 1 is added before the month goes to
                    // idResolver; January becomes 1, as LocalDate expects.
                    val month = currentMonth + 1
                    // Example: appending from offset 5 with dates [Mon, Mon, Tue] adds Mon at 5
                    // with 2 items, moves the index to 7, and the final Tue group is then added at
                    // 7 with 1 item.
                    addGroup(
                        scope = scope,
                        groupId = idResolver(currentDate, month, currentYear),
                        currentStart = currentStartIndex,
                        elementCount = consecutiveCount,
                        append = isAppend,
                    )

                    // Move forward when appending, backward when prepending.
                    currentStartIndex += if (isAppend) {
                        consecutiveCount
                    } else {
                        -consecutiveCount
                    }
                    currentDate = calendar[Calendar.DAY_OF_MONTH]
                    currentMonth = calendar[Calendar.MONTH]
                    currentYear = calendar[Calendar.YEAR]
                    consecutiveCount = 1
                }
            }
        }

        // Capture the final group.
        val month = currentMonth + 1
        // The last run is never closed by a date change inside the loop, so it is added here, and
        // a single-element input yields exactly one group.
        addGroup(
            scope = scope,
            groupId = idResolver(currentDate, month, currentYear),
            currentStart = currentStartIndex,
            elementCount = consecutiveCount,
            append = isAppend,
        )
    }

    override suspend fun invoke(scope: GroupLazyPagingItems.GroupResolverScope, mutation: PagingDataEvent<T>) {
        when (mutation) {
            is PagingDataEvent.Append -> {
                resolveGroups(
                    scope = scope,
                    isAppend = true,
                    initialOffset = mutation.startIndex,
                    elements = mutation.inserted,
                    idResolver,
                    dateProvider,
                )
            }

            is PagingDataEvent.Refresh -> {
                // Replace.
                if (mutation.previousList.dataCount > 0) {
                    // Groups are cleared only when the old list held loaded items.
                    scope.clearGroups()
                }
                val data = mutation.newList
                // Only loaded items, indexes 0 until dataCount, are read; the placeholders are
                // left out and are accounted for by the offset below.
                val elements = sequence {
                    for (i in 0 until data.dataCount) {
                        yield(data.getItem(i))
                    }
                }

                // Group indexes count the leading placeholders, so the first loaded item sits at
                // placeholdersBefore; with 20 placeholders before, the first group starts at 20.
                val initialOffset = mutation.newList.placeholdersBefore
                scope.initialOffset = initialOffset
                scope.currentOffset = initialOffset

                resolveGroups(
                    scope = scope,
                    isAppend = true,
                    initialOffset = initialOffset,
                    elements = elements.toList(),
                    idResolver,
                    dateProvider,
                )
            }

            is PagingDataEvent.DropPrepend -> {
                // Remove from beginning.
                if (mutation.dropCount > 0) {
                    // Shift the offset back, but not past the initial offset.
                    scope.currentOffset = min(scope.initialOffset, (scope.currentOffset + mutation.dropCount))
                    scope.trimGroups(mutation.newPlaceholdersBefore, mutation.dropCount)
                }
            }

            is PagingDataEvent.Prepend -> {
                // The offset drops by the inserted count and is clamped at 0. Grouping starts one
                // past the last inserted item and walks the reversed list; for example,
                // newPlaceholdersBefore 4 with 3 items inserted starts at 7 and groups the items
                // at 6, 5 and 4 in that order.
                scope.currentOffset = max(0, scope.currentOffset - mutation.inserted.size)
                // Prepend: walk the new elements backwards from the insertion index.
                resolveGroups(
                    scope = scope,
                    isAppend = false,
                    mutation.newPlaceholdersBefore + mutation.inserted.size,
                    elements = mutation.inserted.reversed(),
                    idResolver,
                    dateProvider,
                )
            }

            is PagingDataEvent.DropAppend -> {
                // trimGroups receives the index where the dropped tail began and the number of
                // items dropped; a zero dropCount leaves the groups untouched.
                if (mutation.dropCount > 0) {
                    // Remove from end.
                    scope.trimGroups(mutation.startIndex, mutation.dropCount)
                }
            }
        }
    }
}
