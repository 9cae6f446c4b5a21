@file:JvmName("FileDataSetUtils")

package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.SortOptions
import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.RemoteFile
import java.util.concurrent.ConcurrentHashMap

private val comparatorCache = ConcurrentHashMap<SortOptions<FilesOrderBy>, Comparator<CloudEntry>>()

private val nameComparator: Comparator<CloudEntry> = compareBy(NaturalOrderComparator.INSTANCE) { it.name }

private fun naturalOrder(selector: (CloudEntry) -> String?): Comparator<CloudEntry> =
    compareBy(NaturalOrderComparator.INSTANCE, selector)

private fun CloudEntry.audio(): AudioRemoteFile? = this as? AudioRemoteFile

/**
 * The in-memory counterpart of the database ordering: folders first when FOLDERS_FIRST is set (in
 * either direction), then each ordering column, then name (unless ordered by it) and id as
 * tie-breakers; descending reverses all but the folders-first step. A new comparator on every call.
 */
fun createComparator(options: SortOptions<FilesOrderBy>): Comparator<CloudEntry> {
    val columns = mutableListOf<Comparator<CloudEntry>>()
    for (orderBy in options.ordering) {
        when (orderBy) {
            FilesOrderBy.DATE_CREATED -> columns.add(compareBy { it.createdDate })
            FilesOrderBy.DATE_MODIFIED -> columns.add(compareBy { it.lastModifiedDate })
            FilesOrderBy.FILE_SIZE -> columns.add(compareBy { (it as? RemoteFile)?.size })
            FilesOrderBy.FILE_TYPE -> columns.add(compareBy { (it as? RemoteFile)?.contentType })
            FilesOrderBy.SONG_TITLE -> columns.add(naturalOrder { it.audio()?.audioTitle })
            FilesOrderBy.SONG_ARTIST -> {
                columns.add(naturalOrder { it.audio()?.audioArtist })
                columns.add(naturalOrder { it.audio()?.audioTitle })
            }
            FilesOrderBy.SONG_ALBUM,
            FilesOrderBy.SONG_TRACK_NUMBER -> {
                columns.add(naturalOrder { it.audio()?.audioAlbum })
                columns.add(naturalOrder { it.audio()?.audioArtist })
                columns.add(compareBy { it.audio()?.trackNumber })
            }
            FilesOrderBy.SONG_GENRE -> {
                columns.add(naturalOrder { it.audio()?.audioGenre })
                columns.add(naturalOrder { it.audio()?.audioArtist })
                columns.add(naturalOrder { it.audio()?.audioTitle })
            }
            FilesOrderBy.NAME -> columns.add(nameComparator)
            FilesOrderBy.FOLDERS_FIRST,
            FilesOrderBy.RELEVANCE -> { // Handled separately, or not known in memory
            }
        }
    }
    if (FilesOrderBy.NAME !in options.ordering) {
        columns.add(nameComparator)
    }
    columns.add(compareBy { it.id })

    var comparator = columns.reduce { acc, next -> acc.then(next) }
    if (options.descending) {
        comparator = comparator.reversed()
    }
    return if (FilesOrderBy.FOLDERS_FIRST in options.ordering) {
        compareByDescending<CloudEntry> { it.isFolder }.then(comparator)
    } else {
        comparator
    }
}

/**
 * The comparator for these options, built once per distinct options and kept.
 */
fun SortOptions<FilesOrderBy>.toComparator(): Comparator<CloudEntry> =
    comparatorCache.getOrPut(this) { createComparator(this) }

/**
 * The in-memory counterparts of the rule's category, file size, name keyword and system file
 * filters, for entries read from a cursor, as filterWith applies them to streams: folders pass the
 * category filter, only files pass a size filter, and a name passes a keyword filter when it
 * contains any of its keywords, ignoring case.
 */
fun <T : CloudEntry> Sequence<T>.filterByCategory(rule: FileDataSetRule): Sequence<T> =
    rule.filters.filterIsInstance<FileCategoryFilter>().fold(this) { entries, filter ->
        entries.filter { it.isFolder || filter.categories.contains(it.asFile().category) }
    }

fun <T : CloudEntry> Sequence<T>.filterByFileSize(rule: FileDataSetRule): Sequence<T> =
    rule.filters.filterIsInstance<FileSizeFilter>().fold(this) { entries, filter ->
        entries.filter { it.isFile && filter.contains(it.asFile().size) }
    }

fun <T : CloudEntry> Sequence<T>.filterBySearchKeywords(rule: FileDataSetRule): Sequence<T> =
    rule.filters.filterIsInstance<FilenameLike>().fold(this) { entries, filter ->
        entries.filter { entry -> filter.keywords.any { entry.name.contains(it, true) } }
    }

fun <T : CloudEntry> Sequence<T>.filterNonSystemFiles(rule: FileDataSetRule): Sequence<T> =
    rule.filters.filterIsInstance<SystemFilesFilter>().fold(this) { entries, filter ->
        entries.filter { CloudEntryUtils.isSystemFilename(it.name) == filter.systemOnlyOrNot }
    }
