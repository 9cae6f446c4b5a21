/*
 * Defines the event names and attribute values for search and file list analytics, and the
 * functions that send them through event. Filters become attribute values in two ways: eventId
 * maps a concrete filter instance to a detailed id, and filterCategoryEventId maps a filter type
 * string to a category. Result counts are reported as ranges, not exact numbers. Inputs that match
 * no known case fall back to "unknown".
 */
package com.jallevo.ui.files.search

import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.tracking.event
import com.jallevo.ui.files.NavigationViewMode

internal const val EventFileSortBy: String = "file_sort_by"
internal const val EventFilesListMode: String = "files_list_mode"
internal const val EventSearchSubmit: String = "search_submit"
internal const val EventSearchRecentRemove: String = "search_recent_remove"
internal const val EventSearchResults: String = "search_results"
internal const val EventSearchFilterOpen: String = "search_filter_open"
internal const val EventSearchFilterApply: String = "search_filter_apply"
internal const val EventSearchFilterRemove: String = "search_filter_remove"
internal const val EventSearchFilterClear: String = "search_filter_clear"

/**
 * Every attribute map built in this file uses this single key.
 */
private const val AttributeType = "type"

/**
 * Values for the type attribute of the search submit event. logSearchSubmit sends them as given
 * and does not check them against this set.
 */
internal const val SearchSourceRecent: String = "recent"
internal const val SearchSourceKeyboard: String = "keyboard"
internal const val SearchSourceVoice: String = "voice"
internal const val SearchSourceSearchInPCloud: String = "search_in_pcloud"

/**
 * Origin values. SearchOriginResults is also the fixed origin of the view mode and sort events
 * below.
 */
internal const val SearchOriginLatestFiles: String = "search_latest_files"
internal const val SearchOriginResults: String = "search_results"
internal const val SearchOriginNoResults: String = "no_results"
internal const val SearchOriginTopResults: String = "search_top_results"
internal const val SearchOriginFilterStrip: String = "filter_strip"
internal const val SearchOriginFilterSheet: String = "filter_sheet"

/**
 * Values returned by filterCategoryEventId. FilterCategoryInFolder is also the eventId of every
 * InFolderSearchFilter.
 */
internal const val FilterCategoryFileType: String = "filetype"
internal const val FilterCategoryDateModified: String = "date_modified"
internal const val FilterCategoryDateCreated: String = "date_created"
internal const val FilterCategoryFileSize: String = "file_size"
internal const val FilterCategoryOwnership: String = "ownership"
internal const val FilterCategoryInFolder: String = "in_folder"
internal const val FilterCategoryAll: String = "all"

// Fallback for filter types not in the canonical set.
private const val FilterCategoryUnknown: String = "unknown"

/**
 * Day counts that get a named id in recentDaysEventId. Any other count falls back to the generic
 * form.
 */
private const val RecentDaysLastWeek = 7
private const val RecentDaysLastMonth = 30
private const val RecentDaysLastThreeMonths = 90

/**
 * Inclusive upper bounds for the buckets in resultCountBucket.
 */
private const val ResultsBucketFewMax = 10
private const val ResultsBucketSomeMax = 50
private const val ResultsBucketManyMax = 200

/**
 * For example, 7 gives "last_week", while 14 gives "last_14_days".
 */
private fun recentDaysEventId(days: Int): String = when (days) {
    0 -> "today"
    1 -> "yesterday"
    RecentDaysLastWeek -> "last_week"
    RecentDaysLastMonth -> "last_month"
    RecentDaysLastThreeMonths -> "last_3_months"
    else -> "last_${days}_days"
}

/**
 * Range filters are reported without their dates. Any other subclass uses its lastRecentDays, so
 * 30 gives "date_modified_last_month".
 */
private fun dateModifiedEventId(filter: DateModifiedSearchFilter): String = when (filter) {
    is DateModifiedSearchFilter.Range -> "date_modified_custom_range"
    else -> "date_modified_${recentDaysEventId(filter.lastRecentDays)}"
}

/**
 * Follows the same scheme with a date_created prefix, so 0 gives "date_created_today".
 */
private fun dateCreatedEventId(filter: DateCreatedSearchFilter): String = when (filter) {
    is DateCreatedSearchFilter.Range -> "date_created_custom_range"
    else -> "date_created_${recentDaysEventId(filter.lastRecentDays)}"
}

/**
 * Any subclass other than Mine and SharedWithMe gives "unknown".
 */
private fun ownershipEventId(filter: OwnershipSearchFilter): String = when (filter) {
    is OwnershipSearchFilter.Mine -> "ownership_mine"
    is OwnershipSearchFilter.SharedWithMe -> "ownership_shared_with_me"
    else -> FilterCategoryUnknown
}

/**
 * Reports only which size subclass it is, never a byte value. Unlisted subclasses give "unknown".
 */
private fun fileSizeEventId(filter: FileSizeSearchFilter): String = when (filter) {
    is FileSizeSearchFilter.Tiny -> "file_size_tiny"
    is FileSizeSearchFilter.Small -> "file_size_small"
    is FileSizeSearchFilter.Medium -> "file_size_medium"
    is FileSizeSearchFilter.Large -> "file_size_large"
    else -> FilterCategoryUnknown
}

/**
 * The ids are mostly the lowercased subclass name after "filetype_". OfflineAccess is shortened to
 * "filetype_offline".
 */
private fun fileTypeEventId(filter: FileCategorySearchFilter): String = when (filter) {
    is FileCategorySearchFilter.Documents -> "filetype_documents"
    is FileCategorySearchFilter.Images -> "filetype_images"
    is FileCategorySearchFilter.Video -> "filetype_video"
    is FileCategorySearchFilter.Audio -> "filetype_audio"
    is FileCategorySearchFilter.Archives -> "filetype_archives"
    is FileCategorySearchFilter.Folders -> "filetype_folders"
    is FileCategorySearchFilter.OfflineAccess -> "filetype_offline"
    is FileCategorySearchFilter.Favourite -> "filetype_favourite"
    else -> FilterCategoryUnknown
}

/**
 * Picks the mapper for the filter's family and returns a per-filter id. filterCategoryEventId
 * returns only the category.
 */
internal fun SearchFilter.eventId(): String = when (this) {
    is FileCategorySearchFilter -> fileTypeEventId(this)
    is DateModifiedSearchFilter -> dateModifiedEventId(this)
    is DateCreatedSearchFilter -> dateCreatedEventId(this)
    is FileSizeSearchFilter -> fileSizeEventId(this)
    is OwnershipSearchFilter -> ownershipEventId(this)
    is InFolderSearchFilter -> FilterCategoryInFolder
    else -> FilterCategoryUnknown
}

/**
 * Maps a filter type string, such as the "inFolder" passed by InFolderSearchFilter, to its
 * snake_case category. For example, "dateModified" gives "date_modified".
 */
internal fun filterCategoryEventId(filterType: String): String = when (filterType) {
    "filetype" -> FilterCategoryFileType
    "dateModified" -> FilterCategoryDateModified
    "dateCreated" -> FilterCategoryDateCreated
    "fileSize" -> FilterCategoryFileSize
    "ownership" -> FilterCategoryOwnership
    "inFolder" -> FilterCategoryInFolder
    else -> FilterCategoryUnknown
}

/**
 * The bounds are inclusive: 10 gives "1_10", 11 gives "11_50", 200 gives "51_200" and 201 gives
 * "over_200". Zero and negative counts give "none".
 */
internal fun resultCountBucket(count: Int): String = when {
    count <= 0 -> "none"
    count <= ResultsBucketFewMax -> "1_10"
    count <= ResultsBucketSomeMax -> "11_50"
    count <= ResultsBucketManyMax -> "51_200"
    else -> "over_200"
}

internal fun logSearchSubmit(source: String) {
    event(
        eventName = EventSearchSubmit,
        attributes = mapOf(AttributeType to source),
    )
}

internal fun logSearchRecentRemove() {
    event(EventSearchRecentRemove)
}

/**
 * Sends only the bucket, so 37 results are logged as "11_50".
 */
internal fun logSearchResults(resultCount: Int) {
    event(
        eventName = EventSearchResults,
        attributes = mapOf(AttributeType to resultCountBucket(resultCount)),
    )
}

/**
 * Takes the raw filter type and converts it here. The apply and remove loggers expect an id that
 * is already converted.
 */
internal fun logSearchFilterOpen(filterType: String) {
    event(
        eventName = EventSearchFilterOpen,
        attributes = mapOf(AttributeType to filterCategoryEventId(filterType)),
    )
}

internal fun logSearchFilterApply(filterEventId: String) {
    event(
        eventName = EventSearchFilterApply,
        attributes = mapOf(AttributeType to filterEventId),
    )
}

internal fun logSearchFilterRemove(filterEventId: String) {
    event(
        eventName = EventSearchFilterRemove,
        attributes = mapOf(AttributeType to filterEventId),
    )
}

/**
 * Unlike the loggers above, it calls event with name and origin parameters. The category is sent
 * exactly as passed.
 */
internal fun logSearchFilterClear(
    category: String,
    origin: String,
) {
    event(
        name = EventSearchFilterClear,
        attributes = mapOf(AttributeType to category),
        origin = origin,
    )
}

/**
 * The attribute value is the NavigationViewMode object itself, not a string.
 */
internal fun logSearchViewModeChange(viewMode: NavigationViewMode) {
    event(
        name = EventFilesListMode,
        attributes = mapOf(AttributeType to viewMode),
        origin = SearchOriginResults,
    )
}

/**
 * The whole SortOptions object goes into the attribute map as the value. The origin is fixed to
 * search results.
 */
internal fun logSearchSortChange(sortOptions: SortOptions<FilesOrderBy>) {
    event(
        name = EventFileSortBy,
        attributes = mapOf(AttributeType to sortOptions),
        origin = SearchOriginResults,
    )
}
