/*
 * Turns the filters of a FileDataSetRule and a set of SortOptions into lambdas that append WHERE
 * and ORDER BY fragments to a QueryWrapper over files_metadata. Each filter builder returns null
 * when the rule holds nothing of its kind, so a caller can skip it; otherwise the lambda writes
 * into the wrapper it receives. Several filters of one kind are joined with AND through applyAll.
 * Two lazily built subqueries are shared by the folder-mount and crypto-root filters. The sort
 * lambdas write raw column names and directions in a fixed order: the main key, then a name
 * tiebreak, then id.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.database.QueryWrapper
import com.jallevo.utils.applyAll
import com.jallevo.utils.intValue
import java.util.concurrent.TimeUnit

/**
 * Subquery of the ids of folders that are not encrypted, used by filterCryptoRoots. It is built
 * once; with PUBLICATION mode, concurrent first reads may each build one, but every read after
 * that returns the single stored value.
 */
private val nonEncryptedFoldersQuery: QueryWrapper by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
            .select("id")
            .from("files_metadata")
            .where()
            .isEqualTo("is_folder", 1)
            .and()
            .isEqualTo("encrypted", 0)
}

/**
 * Subquery of the ids of entries flagged is_mine, used by filterFolderMounts.
 */
private val userOwnedFoldersQuery: QueryWrapper by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper().select("id")
            .from("files_metadata")
            .where()
            .isEqualTo("is_mine", true)
}

/**
 * Keywords from every FilenameFilter are merged into one set, so a keyword repeated across filters
 * yields a single condition. Each keyword becomes a name LIKE '%keyword%' condition, and these are
 * ANDed together: the keywords "tax" and "2020" match only names that contain both substrings.
 * Returns null when no keyword is found.
 */
fun filterBySearchKeywords(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is FilenameFilter }
            .map { it as FilenameFilter }
            .flatMap { filter ->
                filter.keywords.iterator().asSequence()
            }.toSet().let { keywords ->
                if (keywords.isNotEmpty()) {
                    { queryObj ->
                        queryObj.applyAll(keywords.map<String, (QueryWrapper) -> Unit> { keyword ->
                            {
                                queryObj.like("name", "%$keyword%")
                            }
                        }, logicalOp = { and() })
                    }
                } else {
                    null
                }
            }

/**
 * Categories from all FileCategoryFilters go into one IN list, so they match as alternatives,
 * unlike the filename keywords, which must all match.
 */
fun filterCategories(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is FileCategoryFilter }
            .map { (it as FileCategoryFilter).category }
            .toSet().let { categories ->
                if (categories.isNotEmpty()) {
                    { queryObj -> queryObj.`in`("category", categories) }
                } else {
                    null
                }
            }

/**
 * The pivot is turned from milliseconds into seconds, so the created column is compared in
 * seconds; toSeconds truncates, so a pivot of 1999 ms compares as 1. Both bounds are inclusive,
 * and a before filter plus an after filter combine with AND into a closed range.
 */
fun filterByCreationDate(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is DateCreatedFilter }
            .map { it as DateCreatedFilter }
            .toList().let { filters ->
                if (filters.isNotEmpty()) {
                    { queryObj ->
                        queryObj.applyAll(filters.asSequence().map<DateCreatedFilter, (QueryWrapper) -> Unit> { f ->
                            val pivotTimestamp = TimeUnit.MILLISECONDS.toSeconds(f.pivot.time)
                            when (f) {
                                is CreatedBeforeFilter -> { query -> query.lessOrEqual("created", pivotTimestamp) }
                                is CreatedAfterFilter -> { query -> query.moreOrEqual("created", pivotTimestamp) }
                            }
                        }.asIterable(), logicalOp = { and() })
                    }
                } else {
                    null
                }
            }

/**
 * Both size bounds are inclusive (>= and <=). Several size filters are ANDed, so a BiggerThanSize
 * and a SmallerThanSize together form a range.
 */
fun filterByFilesize(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is FileSizeFilter }
            .map { it as FileSizeFilter }
            .toList().let { filters ->
                if (filters.isNotEmpty()) {
                    { queryObj ->
                        queryObj.applyAll(filters.asSequence().map<FileSizeFilter, (QueryWrapper) -> Unit> { f ->
                            when (f) {
                                is BiggerThanSize -> { query -> query.moreOrEqual("size", f.fileSize) }
                                is SmallerThanSize -> { query -> query.lessOrEqual("size", f.fileSize) }
                            }
                        }.asIterable(), logicalOp = { and() })
                    }
                } else {
                    null
                }
            }

/**
 * Works like filterByCreationDate, but on the modified column, with the same conversion to seconds
 * and the same inclusive bounds.
 */
fun filterByModificationDate(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is DateModifiedFilter }
            .map { it as DateModifiedFilter }
            .toList().let { filters ->
                if (filters.isNotEmpty()) {
                    { queryObj ->
                        queryObj.applyAll(filters.asSequence().map<DateModifiedFilter, (QueryWrapper) -> Unit> { f ->
                            val pivotTimestamp = TimeUnit.MILLISECONDS.toSeconds(f.pivot.time)
                            when (f) {
                                is ModifiedBeforeFilter -> { query -> query.lessOrEqual("modified", pivotTimestamp) }
                                is ModifiedAfterFilter  -> { query -> query.moreOrEqual("modified", pivotTimestamp) }
                            }
                        }.asIterable(), logicalOp = { and() })
                    }
                } else {
                    null
                }
            }

fun filterOfflineRoot(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    when {
        // Applies only when the rule has no target entry and includes OfflineFilesOnly. It drops
        // entries whose parent folder id, prefixed with 'd', appears as an entry_id in
        // offline_access.
        rule.targetCloudEntryId == null && rule.filters.contains(OfflineFilesOnly)->
            {queryObj -> queryObj.notIn("'d'||parent_folder_id",
                    QueryWrapper().select("entry_id")
                            .from("offline_access"))
            }
        else -> null
    }

/**
 * singleOrNull over the distinct SystemFilesFilters gives null both when there are none and when
 * the filters disagree, so conflicting filters add no constraint. NonSystemFilesOnly removes names
 * that match any of five patterns. The other variant keeps only those names, through a
 * parenthesized OR, so it stays a single term next to the surrounding ANDs.
 */
fun filterSystemFiles(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is SystemFilesFilter }
            .map { it as SystemFilesFilter }
            .toSet().singleOrNull()
            .let { filter ->
                when (filter) {
                    null -> null
                    is NonSystemFilesOnly -> { queryObj ->
                        queryObj.notLike("name", "%.part")
                                .and()
                                .notLike("name", ".%")
                                .and()
                                .notLike("name", "~%")
                                .and()
                                .notEquals("name", "__MACOSX")
                                .and()
                                .notLike("name", "%.db")
                    }
                    else -> { queryObj ->
                        queryObj.rawString("(name LIKE '%.part' OR name LIKE '.%' OR name LIKE '~%'" +
                                " OR name = '__MACOSX' OR name LIKE '%.db')")
                    }
                }
            }

/**
 * The flag is written into raw SQL as 0 or 1 through intValue. As with the other single-choice
 * filters, two distinct filters cancel out to null.
 */
fun filterByOfflineStatus(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is OfflineFilesFilter }
            .map { it as OfflineFilesFilter }
            .toSet().singleOrNull()
            .let { filter ->
                filter?.let {
                    { queryObj -> queryObj.rawString("is_fav = ${it.offlineOrNot.intValue()}") }
                }
            }

/**
 * Compares is_folder with the filter's value. Distinct conflicting filters give null, so no
 * constraint is added.
 */
fun filterFilesOrFolders(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is EntryTypeFilter }
            .map { it as EntryTypeFilter }
            .toSet().singleOrNull()
            .let { filter ->
                filter?.let {
                    { queryObj -> queryObj.isEqualTo("is_folder", it.foldersOrFiles)}
                }
            }

/**
 * Keeps folders not flagged is_mine whose parent id, prefixed with 'd', is among the ids of
 * entries flagged is_mine. The IN test can match only if the ids in files_metadata have that
 * 'd'-prefixed form.
 */
fun filterFolderMounts(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is FolderMountsOnly }
            .map { it as FolderMountsOnly }
            .toSet().singleOrNull()
            .let { filter ->
                if (filter != null) {
                    { queryObj ->
                        queryObj.isEqualTo("is_folder", true)
                            .and()
                            .isEqualTo("is_mine", false)
                            .and()
                            .`in`("'d'||parent_folder_id",
                                    userOwnedFoldersQuery)
                    }
                } else {
                    null
                }
            }

/**
 * Keeps encrypted folders whose 'd'-prefixed parent id belongs to a folder that is not encrypted,
 * so an encrypted folder nested inside another encrypted folder is left out.
 */
fun filterCryptoRoots(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is CryptoRootsOnly }
            .map { it as CryptoRootsOnly }
            .toSet().singleOrNull()
            .let { filter ->
                if (filter != null) {
                    { queryObj ->
                        queryObj.isEqualTo("encrypted", true)
                            .and()
                            .isEqualTo("is_folder", true)
                            .and()
                            .`in`("'d'||parent_folder_id",
                                    nonEncryptedFoldersQuery)
                    }
                } else {
                    null
                }
            }

/**
 * Compares encrypted with the filter's value. Conflicting filters give null.
 */
fun filterEncryptedFiles(rule: FileDataSetRule): ((QueryWrapper) -> Unit)? =
    rule.filters.asSequence()
            .filter { it is EncryptedFilesFilter }
            .map { it as EncryptedFilesFilter }
            .toSet().singleOrNull()
            .let { filter ->
                filter?.let {
                    { queryObj -> queryObj.isEqualTo("encrypted", it.encryptedOrNot)}
                }
            }

/**
 * Returns null unless foldersFirst is set; otherwise it writes "is_folder DESC", so an is_folder
 * of 1 sorts before 0. It writes no separator after the key.
 */
fun sortFolderFirst(options: SortOptions): ((QueryWrapper) -> Unit)? =
    options.takeIf { it.foldersFirst }
            ?.let {
                {   queryObj ->
                    queryObj.rawString("is_folder")
                    queryObj.rawString(" DESC")
                }
            }

/**
 * Builds the ORDER BY list in this order: the main key, then a name tiebreak unless ordering by
 * name, then id, with the same direction on each. For FILE_SIZE descending, the output is "size
 * DESC, name COLLATE NOCASE DESC,id DESC".
 */
fun sortOrderBy(options: SortOptions): ((QueryWrapper) -> Unit) {
    return {   queryObj ->
        val sortByFilename = {
            queryObj.rawString(sortByNameRaw())
            if (options.descending) queryObj.rawString(" DESC")
        }
        // Ordering by name skips the name tiebreak, because it would repeat the main key.
        val orderByName = options.orderBy == SortOptions.OrderBy.NAME
        queryObj.rawString(
                when(options.orderBy) {
                    SortOptions.OrderBy.NAME -> sortByNameRaw()
                    SortOptions.OrderBy.DATE_CREATED-> "created"
                    SortOptions.OrderBy.DATE_MODIFIED-> "modified"
                    SortOptions.OrderBy.FILE_SIZE-> "size"
                    SortOptions.OrderBy.FILE_TYPE-> "content_type"
                    else -> throw IllegalStateException()
                }
        )
        // The descending flag applies to the main key here and again to each later key, so all
        // keys share one direction.
        if (options.descending) queryObj.rawString(" DESC")
        if (!orderByName) {
            queryObj.rawString(", ").apply {
                sortByFilename()
            }
        }
        // id comes last, so rows that tie on every earlier key still get a fixed order.
        queryObj.rawString(",")
        queryObj.rawString("id")
        if (options.descending) queryObj.rawString(" DESC")

    }
}

/**
 * NOCASE is an SQLite collation that ignores case only for ASCII letters.
 */
private fun sortByNameRaw(): String = "name COLLATE NOCASE"
