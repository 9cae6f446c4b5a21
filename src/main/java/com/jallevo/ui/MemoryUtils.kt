/*
 * Builds the FileDataSetRule queries for memories, all starting from one shared set of default
 * filters that includes the memories exclusion group. loadAllMemoriesForDate selects one local day
 * by creation time, newest first. memoriesRuleForDate instead matches the same day and month in
 * any year through a DateSpec written in UTC, grouped by day, month and year. memoriesRuleForToday
 * adds a cutoff before today. createMemoryPreviewIntent opens a preview whose rule covers the
 * whole local day of the entry.
 */
package com.jallevo.ui

import android.content.Context
import android.content.Intent
import com.jallevo.localDate
import com.jallevo.now
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.CreatedAfterFilter
import com.jallevo.dataset.cloudentry.CreatedBeforeFilter
import com.jallevo.dataset.cloudentry.DateSpec
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileTreeFilter
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.NonSystemFilesOnly
import com.jallevo.dataset.cloudentry.OwnedFilesOnly
import com.jallevo.dataset.cloudentry.WithDateCreatedSpec
import com.jallevo.dataset.cloudentry.WithExclusionRuleGroups
import com.jallevo.file.CloudEntry
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.files.memories.DateCreatedRangeExclusion
import com.jallevo.files.memories.FileExclusion
import com.jallevo.files.memories.FolderExclusion
import com.jallevo.files.memories.ParentFolderExclusion
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.files.PreviewContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.DateTimeUnit

/**
 * The threshold is the last whole second before the local start of date: if that day starts at
 * epoch second S, subtracting 1 ns and reading epochSeconds, which rounds down, gives S - 1.
 */
operator fun CreatedBeforeFilter.Companion.invoke(
    date: LocalDate,
    localTimezone: TimeZone = TimeZone.currentSystemDefault(),
): CreatedBeforeFilter {
    val threshold = date.atStartOfDayIn(localTimezone).minus(1, DateTimeUnit.NANOSECOND)
        .epochSeconds
    return CreatedBeforeFilter(threshold)
}

/**
 * Memory queries list the most recently created files first.
 */
private val DefaultMemorySortOptions = SortOptions.Builder(
    ordering = setOf(FilesOrderBy.DATE_CREATED),
    descending = true,
).build()

/**
 * Shared by every rule built here; because it is a set, adding it again to a builder merges rather
 * than duplicates.
 */
private val defaultMemoryFilters: Set<FileTreeFilter> = setOf(
    FileCategoryFilter(1, 2),
    FilesOnly,
    NonEncryptedFilesOnly,
    NonSystemFilesOnly.INSTANCE,
    OwnedFilesOnly.INSTANCE,
    WithExclusionRuleGroups(MemoriesExclusionsGroup),
)

const val MemoryThresholdTimePeriodMonths = 4

/**
 * Creates a [FileDataSetRule] that loads all _memories_ for [localDate].
 *
 * @param localDate the date to load memories for.
 * @param timezone the time zone to use when working with [localDate].
 * @param builderBlock a configuration method for the generated [FileDataSetRule]
 * */
fun loadAllMemoriesForDate(
    localDate: LocalDate = LocalDate.Companion.now(),
    timezone: TimeZone = TimeZone.currentSystemDefault(),
    builderBlock: FileDataSetRule.Builder.() -> Unit = {}
): FileDataSetRule {
    val builder = FileDataSetRule.create()
    val dayStart = localDate.atStartOfDayIn(timezone)


    builder.filters.addAll(defaultMemoryFilters)

    // The day is bounded on both sides: after its start S, and before the last second of the day.
    // With no clock change that is S + 86399, taken from the next day's start minus one second.
    builder.filters.add(CreatedAfterFilter(dayStart.epochSeconds))
    builder.filters.add(CreatedBeforeFilter.Companion(localDate.plus(1, DateTimeUnit.DAY), timezone))
    builder.sortOptions = DefaultMemorySortOptions

    // The caller's block runs last, so it can add filters or replace the sort options set above.
    builder.builderBlock()
    return builder.build()
}

/**
 * Creates a [FileDataSetRule] that loads memories for [date], grouped by day of month, month and year.
 * @param date the date to load memories for.
 * @param concurrencyLimit the maximum count passed to the [WithDateCreatedSpec.GroupBy] of the rule.
 * @param timezone the time zone to use when working with [date].
 * @param builder a configuration method for the generated [FileDataSetRule]
 * */
fun memoriesRuleForDate(
    date: LocalDate,
    concurrencyLimit: Int? = 1,
    timezone: TimeZone = TimeZone.currentSystemDefault(),
    builder: FileDataSetRule.Builder.() -> Unit = {}
): FileDataSetRule {
    val ruleBuilder = FileDataSetRule.create()
    ruleBuilder.filters.addAll(defaultMemoryFilters)
    // toMemoryDateSpec is called with includeYear left false, so the same day and month of every
    // year match. concurrencyLimit is passed to GroupBy exactly as given, null included.
    ruleBuilder.filters.add(
        WithDateCreatedSpec(
            rule = date.toMemoryDateSpec(timezone = timezone),
            by = WithDateCreatedSpec.GroupBy(
                arrayOf(DateSpec.Component.DayOfMonth,
                DateSpec.Component.Month,
                DateSpec.Component.Year),
                limit = concurrencyLimit
            )
        )
    )
    ruleBuilder.builder()
    return ruleBuilder.build()
}

fun memoriesRuleForToday(
    today: LocalDate = LocalDate.Companion.now(),
    concurrencyLimit: Int? = 1,
    timezone: TimeZone = TimeZone.currentSystemDefault(),
    builder: FileDataSetRule.Builder.() -> Unit = {}
): FileDataSetRule {
    // The caller's block is wrapped rather than passed on, so the cutoff filter is added first and
    // the caller still runs after it.
    return memoriesRuleForDate(
        date = today,
        concurrencyLimit = concurrencyLimit,
        timezone = timezone,
    ) {
        // Restrict the results to entries created before [today].
        filters.add(CreatedBeforeFilter.Companion(today, timezone))
        builder()
    }
}

/**
 * TimeOfDay is read as seconds since midnight, from 0 to 86399, while the other components are
 * their calendar numbers.
 */
private operator fun LocalDateTime.get(component: DateSpec.Component): Int {
    return when (component) {
            DateSpec.Component.TimeOfDay -> timeOfDay
            DateSpec.Component.DayOfMonth -> dayOfMonth
            DateSpec.Component.Month -> monthNumber
            DateSpec.Component.Year -> year
    }
}

private val LocalDateTime.timeOfDay: Int
    get() = time.toSecondOfDay()

/**
 * Converts the local day to its UTC window, because the DateSpec components are compared in UTC.
 */
private fun LocalDate.toMemoryDateSpec(
    includeYear: Boolean = false,
    timezone: TimeZone = TimeZone.currentSystemDefault(),
): DateSpec {
    val thisDayStart = this.atStartOfDayIn(timezone)
    // The end is the last nanosecond before the next local day starts, so the window never reaches
    // into the following day.
    val thisDayEnd = this.plus(1, DateTimeUnit.DAY).atStartOfDayIn(timezone).minus(1, DateTimeUnit.NANOSECOND)

    // The local day is matched in UTC, where it may span two dates.
    val from =  thisDayStart.toLocalDateTime(TimeZone.UTC)
    val to = thisDayEnd.toLocalDateTime(TimeZone.UTC)

    // In UTC the window fits in one date, so one time range on that date is enough: from 0 to
    // 86399 seconds for a zero offset.
    if (from.date == to.date) {
        return DateSpec.And (
            buildSet<DateSpec> {
                add(DateSpec.Between(from.timeOfDay, to.timeOfDay, DateSpec.Component.TimeOfDay))
                add(DateSpec.Equals(from.dayOfMonth, DateSpec.Component.DayOfMonth))
                add(DateSpec.Equals(from.monthNumber, DateSpec.Component.Month))
                if (includeYear) {
                    add(DateSpec.Equals(from.year, DateSpec.Component.Year))
                }
            }
        )
    } else {
         // At two hours ahead of UTC, the local day starts at 22:00 UTC on the previous date and
         // ends at 21:59:59 UTC. That gives GreaterThan 79200 on the first date, or LessThan 79199
         // on the second.
         return DateSpec.Or(
             DateSpec.And(
                buildSet<DateSpec> {
                    add(DateSpec.GreaterThan(from.timeOfDay, DateSpec.Component.TimeOfDay, true))
                    add(DateSpec.Equals(from.dayOfMonth, DateSpec.Component.DayOfMonth))
                    add(DateSpec.Equals(from.monthNumber, DateSpec.Component.Month))
                    if (includeYear) {
                        add(DateSpec.Equals(from.year, DateSpec.Component.Year))
                    }
                }
            ),
             DateSpec.And(
                 buildSet<DateSpec> {
                     add(DateSpec.LessThan(to.timeOfDay, DateSpec.Component.TimeOfDay, true))
                     add(DateSpec.Equals(to.dayOfMonth, DateSpec.Component.DayOfMonth))
                     add(DateSpec.Equals(to.monthNumber, DateSpec.Component.Month))
                     if (includeYear) {
                         add(DateSpec.Equals(to.year, DateSpec.Component.Year))
                     }
                 }
             )
        )
    }
}

/**
 * The preview opens at entry.id inside a rule for all memories of the entry's localDate, so the
 * files it can move between are the ones created on that same local day.
 */
fun createMemoryPreviewIntent(
    context: Context,
    entry: CloudEntry
): Intent {
    return FileNavigationContract.createIntent(
        context,
        FileNavigationContract.Request.OpenPreview(
            entry.id,
            loadAllMemoriesForDate(entry.localDate),
            PreviewContext.Memories,
        )
    )
}

/**
 * The exclusion group that defaultMemoryFilters attaches through WithExclusionRuleGroups.
 */
const val MemoriesExclusionsGroup: String = "exclusions_group_memories"
/**
 * The when has no else branch, so it compiles only while these four cases cover every
 * CloudEntryExclusion, and any new subtype needs its own string here.
 */
fun CloudEntryExclusion.getLogType(): String {
    return when (this) {
        is DateCreatedRangeExclusion -> "date_created"
        is FileExclusion -> "file"
        is FolderExclusion -> "folder"
        is ParentFolderExclusion -> "parent_folder"
    }
}
