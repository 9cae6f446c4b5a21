/*
 * Builds SQLite queries for file listings, file collections, date-grouped views and cursor-based
 * paging by chaining QueryWrapper calls from a rule's filters and sort options.
 * FileDataSetRule.toQuery sorts each filter into a join, a search source or a WHERE condition,
 * then picks one ordering strategy. With a cursor, it wraps the base query in an unpaged_entries
 * CTE and compares each row with a cursor_item CTE that holds the cursor row's sort values. The
 * ORDER BY builders and the cursor filters both read getSortColumns, so their columns and
 * directions must stay in step. Clause strings and column lists are memoized in process-wide
 * concurrent maps keyed by sort options or component sets.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.database.DatabaseContract
import com.jallevo.database.QueryWrapper
import com.jallevo.database.closingBracket
import com.jallevo.database.encryptedFilesOnly
import com.jallevo.database.excludeSystemFiles
import com.jallevo.database.favouritesOnly
import com.jallevo.database.filesCreatedAfter
import com.jallevo.database.filesCreatedBefore
import com.jallevo.database.filesLargerThan
import com.jallevo.database.filesModifiedAfter
import com.jallevo.database.filesModifiedBefore
import com.jallevo.database.filesOnly
import com.jallevo.database.filesSmallerThan
import com.jallevo.database.filterByCategory
import com.jallevo.database.filterByChildrenOf
import com.jallevo.database.filterByEntryIds
import com.jallevo.database.filterBySiblingsOf
import com.jallevo.database.filterCollectionById
import com.jallevo.database.filterCollectionByLocal
import com.jallevo.database.filterCollectionByReadOnly
import com.jallevo.database.filterCollectionsByType
import com.jallevo.database.filterCollectionsHavingFile
import com.jallevo.database.filterCryptoNonRoots
import com.jallevo.database.filterCryptoRoots
import com.jallevo.database.filterFileByAlbum
import com.jallevo.database.filterFileByArtist
import com.jallevo.database.filterFileByGenre
import com.jallevo.database.filterFileBySongTitle
import com.jallevo.database.filterRootFolder
import com.jallevo.database.foldersOnly
import com.jallevo.database.fromAudioFileSearchResults
import com.jallevo.database.fromFileNameSearchResults
import com.jallevo.database.joinOnDateCratedComponents
import com.jallevo.database.joinOnFileCollection
import com.jallevo.database.joinOnOfflineAccess
import com.jallevo.database.joinOnParentIds
import com.jallevo.database.mountedFolderRoots
import com.jallevo.database.noOfflineFiles
import com.jallevo.database.notOwnedFilesOnly
import com.jallevo.database.offlineFilesOnly
import com.jallevo.database.offlineRootFoldersOnly
import com.jallevo.database.onlySystemFiles
import com.jallevo.database.openBracket
import com.jallevo.database.orderByFileCollectionPosition
import com.jallevo.database.orderByParentDepth
import com.jallevo.database.orderByRelevance
import com.jallevo.database.ownedFilesOnly
import com.jallevo.database.plaintextFilesOnly
import com.jallevo.database.searchByFileCollectionName
import com.jallevo.database.withComputedFileColumns
import com.jallevo.dataset.SortOptions
import com.jallevo.file.CloudEntryUtils
import com.jallevo.utils.TypedSet
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.LocalDate
import java.time.Month
import kotlinx.datetime.plus
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.datetime.DateTimeUnit
import java.util.concurrent.ConcurrentHashMap

/**
 * Name of the recursive CTE built in filterByExclusionRuleGroups; COLUMN_EXCLUDED_PARENT_FOLDER_ID
 * is its only column.
 */
private const val TABLE_EXCLUDED_PARENT_FOLDER_IDS = "excluded_parent_folder_ids"

/**
 * Alias of the derived table of excluded date ranges; its COLUMN_START and COLUMN_END columns
 * bound files_metadata.created, inclusive at both ends.
 */
private const val TABLE_EXCLUDED_DATE_RANGES = "excluded_date_ranges"

private const val COLUMN_START = "start"

private const val COLUMN_END = "end"

private const val COLUMN_EXCLUDED_PARENT_FOLDER_ID = "excluded_parent_folder_id"

/**
 * Caches the row_number window expression for each distinct set of grouping components, so each
 * set's text is built once and then reused.
 */
private val partitionByClauseCache = ConcurrentHashMap<Set<DateSpec.Component>, String>()

/**
 * Caches sort columns per SortOptions value. The plain ORDER BY, the cursor ORDER BY, the
 * cursor_item projection and the cursor comparisons all read this one list, so they see identical
 * columns in identical order.
 */
private val fileSortOptionsColumnsCache = ConcurrentHashMap<SortOptions<FilesOrderBy>, List<SortColumn>>()

/**
 * Holds only the no-cursor ORDER BY text produced by orderByClause; clauses with afterCursor set
 * are rebuilt on every call.
 */
private val fileSortOptionsStatementCache = ConcurrentHashMap<SortOptions<FilesOrderBy>, String>()

/**
 * Used both as the ORDER BY expression and as the column read back from cursor_item. Folders-first
 * orders it DESC, so rows with the higher is_folder value come first.
 */
private val foldersFirstColumn: SortColumn = asColumn("is_folder")

private val fileCollectionOrderByStatementCache = ConcurrentHashMap<SortOptions<FileCollectionOrderBy>, String>()

private val fileCollectionSortOptionsColumnsCache = ConcurrentHashMap<SortOptions<FileCollectionOrderBy>, List<String>>()

// True when the ordering contains FOLDERS_FIRST.
private val SortOptions<FilesOrderBy>.foldersFirst: Boolean
    get() = ordering.contains(FilesOrderBy.FOLDERS_FIRST)

internal const val DATE_GROUPS_COUNT_COLUMN = "group_count"

internal const val GROUPS_START_POSITION_COLUMN = "group_start_position"

/**
 * Only the presence of NonEncryptedFilesOnly makes this false. Any other rule, including one with
 * no filters, counts as needing decryption. That disables full-text search and keeps size and
 * category conditions out of SQL.
 */
internal fun FileDataSetRule.isDecryptionRequired(): Boolean {
    return !filters.contains(NonEncryptedFilesOnly)
}

/**
 * Keeps only the filters that applyFileWhereFilters can turn into WHERE conditions for the
 * date-group queries. ParentsOf and InFileCollection need joins, the two search filters need
 * another FROM source, and DateGroupByFilter is read by getDateGroupBy. Any of these would throw
 * if passed to applyFileWhereFilters. LinkedHashSet keeps the rule's order, so the generated SQL
 * is the same each time.
 */
private fun prepareDateComponentsFilters(rule: FileDataSetRule): Set<FileTreeFilter> {
    val filters = LinkedHashSet<FileTreeFilter>().apply {
        for (filter in rule.filters) {
            if (filter !is ParentsOf &&
                filter !is InFileCollection &&
                filter !is FilenameLike &&
                filter !is WithSongNameLike &&
                filter !is DateGroupByFilter
            ) {
                add(filter)
            }
        }
    }
    // Mirrors toQuery: when decryption is required, size and category filters are not applied in
    // SQL.
    if (rule.isDecryptionRequired()) {
        filters.removeAll {
            it is FileSizeFilter || it is FileCategoryFilter
        }
    }
    return filters
}

/**
 * CTE holding the fully filtered, unpaged result; cursor queries select their page from it.
 */
private const val CTE_UNPAGED_ENTRIES = "unpaged_entries"

/**
 * CTE holding the single row whose id matches the cursor; comparisons read its sort values through
 * cursorItemSelect.
 */
private const val CTE_CURSOR_ITEM = "cursor_item"

/**
 * computeIfAbsent builds the clause at most once per options value, as judged by SortOptions
 * equality.
 */
private fun orderByClause(options: SortOptions<FilesOrderBy>): String {
    return fileSortOptionsStatementCache.computeIfAbsent(options, { options ->
        buildOrderByClause(options)
    })
}

/**
 * Example: ordering NAME then DATE_CREATED, descending, gives " ORDER BY name COLLATE NATSORT DESC
 * , created DESC". Column order follows the ordering set's iteration order, and unlike file
 * queries no id tie-breaker is appended.
 */
private fun orderBy(statement: QueryWrapper, options: SortOptions<FileCollectionOrderBy>) {
    val orderByClause = fileCollectionOrderByStatementCache.computeIfAbsent(options, {
        buildString {
            val iterator = getFileCollectionSortColumns(options).iterator()
            while (iterator.hasNext()) {
                append(iterator.next())
                if (options.descending) {
                    append(" DESC")
                }

                if (iterator.hasNext()) {
                    append(" , ")
                }
            }
        }
    })

    statement.rawString(" ORDER BY $orderByClause")
}

/**
 * afterCursor null gives the plain order, and true (paging forward) gives the same order. False
 * (paging backward) flips every direction so rows nearest the cursor come first. Example:
 * descending, ordering {FOLDERS_FIRST, NAME}, afterCursor false gives "is_folder ASC, name COLLATE
 * NATSORT , id".
 */
private fun buildOrderByClause(options: SortOptions<FilesOrderBy>, afterCursor: Boolean? = null): String {
    return buildString {
        if (options.foldersFirst) {
            append(foldersFirstColumn.name)
            // is_folder ignores options.descending: it is DESC for plain and forward order, and
            // only backward paging turns it to ASC.
            if (afterCursor != false) {
                append(" DESC, ")
            } else {
                append(" ASC, ")
            }
        }

        val iterator = getSortColumns(options).iterator()
        while (iterator.hasNext()) {
            append(iterator.next().expression)
            // DESC when descending and not paging backward, or ascending and paging backward;
            // otherwise the column keeps SQL's default ascending order.
            if ((options.descending && afterCursor != false) ||
                (!options.descending && afterCursor == false)
            ) {
                append(" DESC")
            }

            if (iterator.hasNext()) {
                append(" , ")
            }
        }
    }
}

/**
 * Puts relevance ahead of the regular sort columns, after is_folder when folders come first. The
 * regular columns then follow with the same direction rules as buildOrderByClause. Example:
 * ascending with no cursor gives "relevance, " followed by the plain clause.
 */
private fun buildRelevanceOrderByClause(options: SortOptions<FilesOrderBy>, afterCursor: Boolean? = null): String {
    // With no cursor, relevance follows options.descending. With a cursor, it is DESC when
    // descending equals afterCursor. Example: ascending and paging backward (false == false) gives
    // DESC, so the nearest rows come first.
    val relevanceClause = if (if (afterCursor != null) options.descending == afterCursor else options.descending) {
        "relevance DESC"
    } else {
        "relevance"
    }
    return if (options.foldersFirst) {
        buildString {
            val foldersFirstDirection = if (afterCursor != false) "DESC" else "ASC"
            append("is_folder ")
            append(foldersFirstDirection)
            append(", ")
            append(relevanceClause)
            append(", ")
            // The copied options drop FOLDERS_FIRST so buildOrderByClause does not emit is_folder
            // a second time after relevance.
            append(
                buildOrderByClause(
                    SortOptions.Builder(options.ordering - FilesOrderBy.FOLDERS_FIRST, options.descending).build(),
                    afterCursor = afterCursor
                )
            )
        }
    } else {
        "$relevanceClause, ${buildOrderByClause(options, afterCursor)}"
    }
}

/**
 * Emits WHERE and then one condition per filter, joined by AND, in set order. An empty set adds
 * nothing, not even WHERE. applyRootFolderGuard relies on that when it chooses between where() and
 * and().
 */
private fun QueryWrapper.applyFileWhereFilters(filters: Set<FileTreeFilter>) {
    val iterator = filters.iterator()
    if (!iterator.hasNext()) {
        return
    }
    where()
    while (iterator.hasNext()) {
        val filter = iterator.next()

        when (filter) {
            is WithId -> {
                filterByEntryIds(filter.cloudEntryIds)
            }
            is ChildrenOf -> {
                // ChildrenOf ids go through CloudEntryUtils.getAsFolderId before matching.
                filterByChildrenOf(filter.cloudEntryIds.map { CloudEntryUtils.getAsFolderId(it) })
            }
            is SiblingsOf -> {
                filterBySiblingsOf(filter.cloudEntryIds)
            }
            is FilesOnly -> {
                filesOnly()
            }
            is FoldersOnly -> {
                foldersOnly()
            }
            is FolderMountsOnly -> {
                mountedFolderRoots()
            }
            is CryptoRootsOnly -> {
                filterCryptoRoots()
            }
            is EncryptedNonRootsOnly -> {
                filterCryptoNonRoots()
            }
            is SystemFilesOnly -> {
                onlySystemFiles()
            }
            is NonSystemFilesOnly -> {
                excludeSystemFiles()
            }
            is OwnedFilesOnly -> {
                ownedFilesOnly()
            }
            is NonOwnedFilesOnly -> {
                notOwnedFilesOnly()
            }
            is NonOfflineFilesOnly -> {
                noOfflineFiles()
            }
            is OfflineFilesOnly -> {
                offlineFilesOnly()
            }
            is FavouritesOnly -> {
                favouritesOnly()
            }
            is EncryptedFilesOnly -> {
                encryptedFilesOnly()
            }
            is NonEncryptedFilesOnly -> {
                plaintextFilesOnly()
            }
            is FileCategoryFilter -> {
                filterByCategory(filter.categories)
            }
            is BiggerThanSize -> {
                filesLargerThan(filter.fileSize)
            }
            is SmallerThanSize -> {
                filesSmallerThan(filter.fileSize)
            }
            is CreatedBeforeFilter -> {
                filesCreatedBefore(filter.endInclusive)
            }
            is CreatedAfterFilter -> {
                filesCreatedAfter(filter.start)
            }
            is ModifiedBeforeFilter -> {
                filesModifiedBefore(filter.endInclusive)
            }
            is ModifiedAfterFilter -> {
                filesModifiedAfter(filter.start)
            }
            is FromAlbum -> {
                filterFileByAlbum(filter.albumName)
            }
            is WithGenre -> {
                filterFileByGenre(filter.genre)
            }
            is ByArtist -> {
                filterFileByArtist(filter.artistName)
            }
            is WithSongTitle -> {
                filterFileBySongTitle(filter.title)
            }
            is WithDateCreatedSpec -> {
                filterByEntryDateCreatedSpec(filter)
            }
            is WithExclusionRuleGroups -> {
                filterByExclusionRuleGroups(filter)
            }
            else -> {
                // Types with no branch here, including ParentsOf, InFileCollection, FilenameLike,
                // WithSongNameLike and DateGroupByFilter, throw IllegalStateException, so callers
                // must strip them first.
                error("${filter} cannot be applied as a WHERE statement.")
            }
        }

        if (iterator.hasNext()) {
            and()
        }
    }
}

/**
 * Adds filterRootFolder unless the query is already scoped by ParentsOf, a collection, a
 * SubTreeFilter or FilesOnly. Call it right after applyFileWhereFilters with the same set. A
 * non-empty set means WHERE is already open, so AND is used; an empty set means WHERE starts here.
 */
private fun QueryWrapper.applyRootFolderGuard(
    filters: Set<FileTreeFilter>,
    hasParentsOf: Boolean,
    hasCollectionFilter: Boolean
) {
    if (hasParentsOf || hasCollectionFilter) return
    if (filters.any { it is SubTreeFilter }) {
        return
    }

    if (filters.contains(FilesOnly)) {
        return
    }

    if (filters.isNotEmpty()) {
        and()
    } else {
        where()
    }
    filterRootFolder()
    // Rules restricted to offline files also get the offline root-folder condition.
    if (filters.contains(OfflineFilesOnly.INSTANCE)) {
        and()
        offlineRootFoldersOnly()
    }
}

/**
 * Returns an id only when there is exactly one SubTreeFilter and it holds exactly one id. No
 * filter, several filters or several ids all give null.
 */
internal fun FileDataSetRule.getSubtreeTargetId(): String? {
    return filters.filterIsInstance<SubTreeFilter>()
        .singleOrNull()
        ?.cloudEntryIds
        ?.singleOrNull()
}

/**
 * FileDatasetRule can be limited to an amount of items it will return,
 * and can be sorted via options.
 *
 * When paging over the results using a CursorFilter, items before and after the cursor item
 * are tightly defined based on the item's metadata.
 */
fun FileDataSetRule.toQuery(
    entryProjection: List<String>,
    isDecryptionRequired: Boolean = this.isDecryptionRequired()
): SupportSQLiteQuery {
    // ParentsOf and InFileCollection become joins. FilenameLike, WithSongNameLike and
    // DateGroupByFilter are used by later steps. Everything else becomes a WHERE condition.
    val computedPositionsFilters = TypedSet<FileTreeFilter>()
    val sqlFilters = mutableSetOf<FileTreeFilter>()
    for (filter in filters) {
        when (filter) {
            is ParentsOf, is InFileCollection -> computedPositionsFilters.add(filter)
            is FilenameLike, is WithSongNameLike, is DateGroupByFilter -> {
                // Special query handling
            }
            else -> sqlFilters.add(filter)
        }
    }
    // singleOrNull means that two filters of one of these types act as if none were given.
    val filenameLikeFilter = filters.filterIsInstance<FilenameLike>().singleOrNull()
    val songLikeFilter = filters.filterIsInstance<WithSongNameLike>().singleOrNull()
    val hasParentsOf = computedPositionsFilters.containsType(ParentsOf::class.java)
    val fileCollectionFilter = computedPositionsFilters.filterIsInstance<InFileCollection>().singleOrNull()
    val findDateCreatedSpec = sqlFilters.filterIsInstance<WithDateCreatedSpec>().singleOrNull()
    // isFileSearchQuery is false whenever decryption is required, so relevance ordering and the
    // relevance default order are then never used.
    val isFileSearchQuery = !isDecryptionRequired && (filenameLikeFilter != null || songLikeFilter != null)
    val queryByRelevance = isFileSearchQuery && sortOptions?.ordering?.contains(FilesOrderBy.RELEVANCE) == true
    // Collection position order is used only when no explicit sort options exist and the query is
    // not a search.
    val queryByOrderedPosition = fileCollectionFilter != null && sortOptions == null && !isFileSearchQuery

    var statement = QueryWrapper()
    statement.select(
        buildList {
            addAll(entryProjection)

            // Rules needing decryption always return parent_folder_id, even when the caller did
            // not ask for it.
            if (isDecryptionRequired && !entryProjection.contains("parent_folder_id")) {
                add("parent_folder_id")
            }
            if (findDateCreatedSpec != null) {
                adaptProjectionForDateCreatedComponents(findDateCreatedSpec)
            }
            // relevance and ordered_position exist only as columns of the search source or
            // collection join. They are projected only for cursor queries, so unpaged_entries
            // exposes them to cursor_item and to the comparisons.
            if (cursorFilter != null && queryByRelevance) {
                add("relevance")
            }
            if (cursorFilter != null && queryByOrderedPosition) {
                add("ordered_position")
            }
        }.withComputedFileColumns()
    )
    // Song search takes priority when both search filters are present.
    if (songLikeFilter != null) {
        statement.fromAudioFileSearchResults(songLikeFilter.keywords)
    } else if (filenameLikeFilter != null && !this.isDecryptionRequired()) {
        statement.fromFileNameSearchResults(filenameLikeFilter.keywords)
    } else {
        statement.from("files_metadata")
    }
    for (filter in computedPositionsFilters) {
        // TypedSet counts filters per class, so a second ParentsOf or InFileCollection fails this
        // check with IllegalStateException.
        check(computedPositionsFilters.count(filter::class.java) == 1)
        when (filter) {
            is ParentsOf -> {
                statement.joinOnParentIds(filter.cloudEntryIds)
            }
            is InFileCollection -> {
                statement.joinOnFileCollection(filter.collectionId)
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }
    // The date-component join supplies the columns for the spec's conditions and for the partition
    // in the projection.
    if (findDateCreatedSpec != null) {
        statement.joinOnDateCratedComponents()
    }
    statement.joinOnOfflineAccess(entryProjection)
    if (isDecryptionRequired) {
        // Removing these before applyFileWhereFilters also keeps them out of the set the root
        // guard inspects, so its WHERE/AND choice matches what was actually emitted.
        sqlFilters.removeAll { it is FileSizeFilter || it is FileCategoryFilter }
    }
    statement.applyFileWhereFilters(sqlFilters)
    statement.applyRootFolderGuard(sqlFilters, hasParentsOf = hasParentsOf, hasCollectionFilter = fileCollectionFilter != null)
    if (findDateCreatedSpec != null) {
        // The inner query carries group_order from the projection, and the wrapper keeps rows with
        // group_order <= limit. Example: grouping by Year and Month with limit 3 keeps the three
        // newest entries of each year-month. The wrapper selects only entryProjection.
        val groupLimit = findDateCreatedSpec.groupBy?.limit
        if (groupLimit != null) {
            val limitedStatement = QueryWrapper()
            limitedStatement.select(entryProjection).from(statement).where()
            limitedStatement.filterByEntryDateCreatedSpecGroupLimit(groupLimit.toInt())
            statement = limitedStatement
        }
    }

    // The first matching branch wins. A date spec fixes the order to DATE_CREATED descending,
    // which getSortColumns expands to "created DESC , name COLLATE NATSORT DESC , id DESC", and
    // the cursor and sortOptions are then not applied.
    statement = when {
        findDateCreatedSpec != null -> {
            statement.orderBy(
                orderByClause(SortOptions.Builder(setOf(FilesOrderBy.DATE_CREATED), true).build())
            )
        }

        cursorFilter != null && queryByOrderedPosition -> {
            // requireNotNull cannot fail here, since queryByOrderedPosition already requires a
            // collection filter.
            val descending = requireNotNull(fileCollectionFilter).newestFirst
            val cursorStatement = QueryWrapper()
            cursorStatement.with()
            // Produces WITH unpaged_entries AS (base), cursor_item AS (ordered_position of the
            // cursor row) SELECT * FROM unpaged_entries WHERE <position comparison>.
            cursorStatement.rawString(" $CTE_UNPAGED_ENTRIES ").`as`(statement)
            cursorStatement.rawString(" ,$CTE_CURSOR_ITEM ").`as`(
                QueryWrapper().select("ordered_position")
                    .from(CTE_UNPAGED_ENTRIES)
                    .where()
                    .isEqualTo("id", cursorFilter.id)
            )
            cursorStatement.selectAll()
            cursorStatement.from(CTE_UNPAGED_ENTRIES)
            cursorStatement.where()
            cursorStatement.filterByCollectionPositionCursor(cursorFilter, descending)
            // Passes true for a newest-first collection paged forward or an oldest-first
            // collection paged backward, so the rows nearest the cursor come first either way.
            cursorStatement.orderByFileCollectionPosition(
                descending == (cursorFilter is AfterItem)
            )
            cursorStatement
        }

        cursorFilter != null -> {
            // Non-collection cursors need sort options; without them this throws
            // IllegalArgumentException.
            val sortBy = requireNotNull(sortOptions)
            val cursorStatement = QueryWrapper()
            cursorStatement.with()
            cursorStatement.rawString(" $CTE_UNPAGED_ENTRIES ").`as`(statement)
            cursorStatement.rawString(" ,$CTE_CURSOR_ITEM ").`as`(
                if (queryByRelevance) {
                    QueryWrapper().select(listOf("relevance") + getCursorItemColumns(sortBy))
                        .from(CTE_UNPAGED_ENTRIES)
                        .where()
                        .isEqualTo("id", cursorFilter.id)
                } else {
                    QueryWrapper().select(getCursorItemColumns(sortBy))
                        .from("files_metadata")
                        .where()
                        .isEqualTo("id", cursorFilter.id)
                }
            )
            cursorStatement.selectAll()
            cursorStatement.from(CTE_UNPAGED_ENTRIES)
            cursorStatement.where()
            if (queryByRelevance) {
                cursorStatement.filterByCursorWithRelevance(
                    filter = cursorFilter,
                    sortBy = sortBy,
                )
            } else {
                cursorStatement.filterByCursor(
                    filter = cursorFilter,
                    sortBy = sortBy,
                )
            }
            // afterCursor false reverses every direction, so a backward page comes out
            // nearest-first and callers must reverse it for display.
            cursorStatement.orderBy(
                if (queryByRelevance) {
                    buildRelevanceOrderByClause(
                        sortBy,
                        afterCursor = cursorFilter is AfterItem,
                    )
                } else {
                    buildOrderByClause(
                        sortBy,
                        afterCursor = cursorFilter is AfterItem,
                    )
                }
            )
            cursorStatement
        }

        sortOptions != null -> {
            if (queryByRelevance) {
                statement.orderBy(
                    buildRelevanceOrderByClause(
                        options = sortOptions
                    )
                )
            } else {
                statement.orderBy(orderByClause(sortOptions))
            }
        }

        // A search with no sort options falls back to relevance order.
        isFileSearchQuery -> {
            statement.orderByRelevance()
        }

        fileCollectionFilter != null -> {
            statement.orderByFileCollectionPosition(fileCollectionFilter.newestFirst)
        }

        hasParentsOf -> {
            statement.orderByParentDepth()
        }

        else -> {
            statement
        }
    }
    // The limit goes on the outermost statement, so it caps a cursor page too. It is skipped
    // whenever the filters contain EncryptedFilesOnly.
    if (limit != null && !filters.contains(EncryptedFilesOnly)) {
        statement.limit(limit)
    }

    return statement
}

/**
 * Selects from file_collections, joins offline state only when status is projected, ANDs the
 * filters in iteration order, then applies the cached ORDER BY and the limit.
 */
internal fun FileCollectionRule.toQuery(
    entryProjection: List<String>
): SupportSQLiteQuery {
    val statement = QueryWrapper()
    statement.select(entryProjection).from("file_collections")
    if (entryProjection.contains("status")) {
        // Offline rows for collections are keyed by 'c' followed by the collection id, hence the
        // concatenation in the join condition.
        statement.rawString(" LEFT JOIN offline_access ON 'c'||file_collections.collection_id = offline_access.entry_id ")
    }
    val iterator = filters.iterator()
    if (iterator.hasNext()) {
        statement.where()
        while (iterator.hasNext()) {
            when (val filter = iterator.next()) {
                is ContainingFile -> statement.filterCollectionsHavingFile(filter.fileId)
                is WithCollectionId -> statement.filterCollectionById(filter.collectionId)
                is WithCollectionType -> statement.filterCollectionsByType(filter.type.value)
                LocalOnly -> statement.filterCollectionByLocal(true)
                RemoteOnly -> statement.filterCollectionByLocal(false)
                ReadOnly -> statement.filterCollectionByReadOnly(true)
                NonReadOnly -> statement.filterCollectionByReadOnly(false)
                is WithCollectionNameLike -> statement.searchByFileCollectionName(filter.keywords)
            }
            if (iterator.hasNext()) {
                statement.and()
            }
        }
    }
    sortOptions?.let {
        orderBy(statement, it)
    }
    limit?.let {
        statement.limit(it.toInt())
    }
    return statement
}

/**
 * Runs on the projection list while it is being built, before withComputedFileColumns.
 */
private fun MutableList<String>.adaptProjectionForDateCreatedComponents(filter: WithDateCreatedSpec) {
    val fileIdColumnIndex = indexOf("file_id")
    if (fileIdColumnIndex != -1) {
        // The file id column is ambiguous after the join, so it gets prefixed.
        this[fileIdColumnIndex] = "files_metadata.file_id"
    }

    if (filter.groupBy != null) {
        // The row_number column is added only when grouping is requested; toQuery's group limit
        // reads the same groupBy, so group_order exists whenever it is filtered on.
        add(partitionByClause(filter.groupBy))
    }
}

/**
 * Top-level rules are ANDed without brackets; nested And, Or and Not rules add their own brackets.
 */
internal fun QueryWrapper.filterByEntryDateCreatedSpec(filter: WithDateCreatedSpec) {
    val iterator = filter.rules.iterator()
    while (iterator.hasNext()) {
        filterByDateSpecRule(iterator.next())
        if (iterator.hasNext()) {
            and()
        }
    }
}

/**
 * After the shared filters, it adds one equality per requested component. Example: components Year
 * and Month with a date in month 5 add "year = <year> AND month_of_year = 5".
 */
private fun QueryWrapper.filterByJoinedDateComponents(
    datetime: LocalDate,
    dateComponents: Set<DateSpec.Component>,
    filters: Set<FileTreeFilter>
) {
    // One of the two calls always opens WHERE: with an empty set the guard calls where() itself.
    // So the and() calls below always follow an open WHERE.
    joinAndFilterDateComponents(filters)
    if (dateComponents.contains(DateSpec.Component.Year)) {
        and()
        isEqualTo(
            "files_date_created_components.year",
            datetime.year
        )
    }
    if (dateComponents.contains(DateSpec.Component.Month)) {
        and()
        isEqualTo(
            "files_date_created_components.month_of_year",
            datetime.monthNumber
        )
    }
    if (dateComponents.contains(DateSpec.Component.DayOfMonth)) {
        and()
        isEqualTo(
            "files_date_created_components.day_of_month",
            datetime.dayOfMonth
        )
    }
}

/**
 * Joins the created-date components on file_id, then emits the shared WHERE filters and the root
 * guard, in that order.
 */
private fun QueryWrapper.joinAndFilterDateComponents(
    filters: Set<FileTreeFilter>
) {
    join(
        "files_date_created_components",
        "file_id",
        "files_metadata",
        "file_id",
    )
    applyFileWhereFilters(filters)
    applyRootFolderGuard(filters, hasParentsOf = false, hasCollectionFilter = false)
}

/**
 * Translates a DateSpec tree recursively into conditions on files_date_created_components columns.
 */
private fun QueryWrapper.filterByDateSpecRule(
    rule: DateSpec
) {
    when (rule) {
        is DateSpec.Between -> {
            // Values are written into the SQL text, not bound. Example: Month BETWEEN 3 AND 5
            // becomes "month_of_year BETWEEN 3 AND 5", which is inclusive at both ends.
            rawString(
                buildString {
                    append(rule.component.getDatabaseColumn())
                    append(" BETWEEN ")
                    append(rule.start)
                    append(" AND ")
                    append(rule.endInclusive)
                }
            )
        }

        is DateSpec.Equals -> isEqualTo(rule.component.getDatabaseColumn(), rule.value)
        is DateSpec.GreaterThan -> if (rule.inclusive) {
            moreOrEqual(rule.component.getDatabaseColumn(), rule.value)
        } else {
            more(rule.component.getDatabaseColumn(), rule.value)
        }

        is DateSpec.LessThan -> if (rule.inclusive) {
            lessOrEqual(rule.component.getDatabaseColumn(), rule.value)
        } else {
            less(rule.component.getDatabaseColumn(), rule.value)
        }

        is DateSpec.In -> if (rule.values.size == 1) {
            // A one-element In becomes a plain equality instead of IN (x).
            isEqualTo(rule.component.getDatabaseColumn(), rule.values.single())
        } else {
            `in`(rule.component.getDatabaseColumn(), rule.values)
        }

        is DateSpec.And -> {
            openBracket()
            val iterator = rule.rules.iterator()
            while (iterator.hasNext()) {
                filterByDateSpecRule(iterator.next())
                if (iterator.hasNext()) {
                    and()
                }
            }
            closingBracket()
        }

        is DateSpec.Not -> {
            // rawString returns the wrapper, so the calls continue on it. Example: Not(a, b)
            // renders as " NOT (a AND b)".
            val negated = rawString(" NOT ")
            negated.openBracket()
            val iterator = rule.rules.iterator()
            while (iterator.hasNext()) {
                negated.filterByDateSpecRule(iterator.next())
                if (iterator.hasNext()) {
                    negated.and()
                }
            }
            negated.closingBracket()
        }

        is DateSpec.Or -> {
            // Children are joined by OR inside one bracket, so the group stays intact when the
            // caller ANDs it with other conditions.
            openBracket()
            val iterator = rule.rules.iterator()
            while (iterator.hasNext()) {
                filterByDateSpecRule(iterator.next())

                if (iterator.hasNext()) {
                    or()
                }
            }
            closingBracket()
        }
    }
}

internal fun QueryWrapper.filterByEntryDateCreatedSpecGroupLimit(groupLimit: Int) {
    // group_order comes from row_number, which starts at 1, so a limit of N keeps N rows per
    // group.
    lessOrEqual("group_order", groupLimit)
}

/**
 * Adds four conditions joined by AND: folder not excluded, parent folder not inside an excluded
 * parent-folder tree, file not excluded, and creation time outside every excluded date range. Only
 * exclusions whose group id is in filter.groupIds and whose type matches are used. The last block
 * ends without and(); applyFileWhereFilters adds the joiner between filters.
 */
internal fun QueryWrapper.filterByExclusionRuleGroups(filter: WithExclusionRuleGroups) {

    /**
     * Excluded folders.
     */
    run {
        openBracket()

        // The IS NULL branch keeps rows that have no folder_id. Under SQL rules, NOT IN with a
        // NULL left operand is NULL, and that would drop them.
        isNull("folder_id")
            .or()
            .notIn(
                "folder_id",
                QueryWrapper().apply {
                    select(fileExclusionDataField(DatabaseContract.CloudEntryExclusions.DataDefinitions.Folder.folderId))
                    from(DatabaseContract.CloudEntryExclusions.name).where()
                        .exclusionGroupAndTypeMatch(
                            filter.groupIds,
                            DatabaseContract.CloudEntryExclusions.DataDefinitions.Folder.type
                        )
                }
            )

        closingBracket()
        and()
    }

    /**
     * Entries whose parent folder is excluded, directly or through any of its ancestors.
     */
    run {
        // The seed selects parent-folder ids from the matching exclusions. The recursive part adds
        // every folder whose parent_folder_id is already in the set, so entries at any depth below
        // an excluded parent folder are filtered out.
        val excludedParentFolderIds = QueryWrapper()
        excludedParentFolderIds.withRecursive(
            TABLE_EXCLUDED_PARENT_FOLDER_IDS,
            COLUMN_EXCLUDED_PARENT_FOLDER_ID
        ).`as`(
            QueryWrapper().apply {
                select(fileExclusionDataField(DatabaseContract.CloudEntryExclusions.DataDefinitions.ParentFolder.parentFolderId))
                from(DatabaseContract.CloudEntryExclusions.name)
                where().exclusionGroupAndTypeMatch(
                    filter.groupIds,
                    DatabaseContract.CloudEntryExclusions.DataDefinitions.ParentFolder.type
                )

                unionAll()

                /**
                 * Recursively add the sub-folders of excluded folders.
                 */
                select("folder_id").from("files_metadata", TABLE_EXCLUDED_PARENT_FOLDER_IDS)
                where()
                    .rawString(
                        buildString {
                            append(" ")
                            append("is_folder")
                            append(" IS TRUE AND ")
                            append("parent_folder_id")
                            append("=")
                            append(COLUMN_EXCLUDED_PARENT_FOLDER_ID)
                            append(" ")
                        }
                    )
            }
        )
        excludedParentFolderIds.select(COLUMN_EXCLUDED_PARENT_FOLDER_ID).from(TABLE_EXCLUDED_PARENT_FOLDER_IDS)

        openBracket()
        isNull("parent_folder_id")
            .or()
            .notIn(
                "parent_folder_id",
                excludedParentFolderIds
            )
        closingBracket()

        and()
    }

    /**
     * Individual excluded files.
     */
    run {
        openBracket()
        // Written as files_metadata.file_id, the qualified column name.
        isNull("files_metadata.file_id")
            .or()
            .notIn(
                "files_metadata.file_id",
                QueryWrapper().apply {
                    select(fileExclusionDataField(DatabaseContract.CloudEntryExclusions.DataDefinitions.File.fileId))
                    from(DatabaseContract.CloudEntryExclusions.name).where()
                        .exclusionGroupAndTypeMatch(
                            filter.groupIds,
                            DatabaseContract.CloudEntryExclusions.DataDefinitions.File.type
                        )
                }
            )

        closingBracket()
        and()
    }

    /**
     * Entries created within an excluded date range.
     */
    run {
        // Excludes the id of each entry whose created value lies between a range's start and end,
        // both inclusive, for any matching range; NOT IN drops a row matched by several ranges
        // only once.
        notIn(
            "id",
            QueryWrapper().apply {
                val joined = select("id").from("files_metadata").rawString(" JOIN ")
                joined.openBracket()
                joined.select(
                    "${fileExclusionDataField(DatabaseContract.CloudEntryExclusions.DataDefinitions.DateCreated.start)} AS $COLUMN_START",
                    "${fileExclusionDataField(DatabaseContract.CloudEntryExclusions.DataDefinitions.DateCreated.end)} AS $COLUMN_END"
                ).from(DatabaseContract.CloudEntryExclusions.name).where()
                    .exclusionGroupAndTypeMatch(
                        filter.groupIds,
                        DatabaseContract.CloudEntryExclusions.DataDefinitions.DateCreated.type
                    )
                joined.closingBracket()
                joined.rawString(
                    buildString {
                        append("AS ")
                        append(TABLE_EXCLUDED_DATE_RANGES)
                        append(" ON ")
                        append(" ")
                        append("files_metadata")
                        append(".")
                        append("created")
                        append(" >= ")
                        append(TABLE_EXCLUDED_DATE_RANGES)
                        append(".")
                        append(COLUMN_START)
                        append(" AND ")
                        append("files_metadata")
                        append(".")
                        append("created")
                        append(" <= ")
                        append(TABLE_EXCLUDED_DATE_RANGES)
                        append(".")
                        append(COLUMN_END)
                    }
                )
            }
        )
    }
}

/**
 * Renders "<group id column> IN (groupIds) AND <type column> = type".
 */
private fun QueryWrapper.exclusionGroupAndTypeMatch(
    groupIds: Set<String>,
    type: Int
) = this.`in`(
    DatabaseContract.CloudEntryExclusions.Columns.GroupId.columnName,
    groupIds
).and().isEqualTo(
    DatabaseContract.CloudEntryExclusions.Columns.Type.columnName,
    type
)

/**
 * Builds a json_extract on the exclusion Data column; a field named x gives the path '$.x'. The
 * dollar sign is escaped so Kotlin does not treat it as a template.
 */
private fun fileExclusionDataField(columnName: String): String {
    return "json_extract(${DatabaseContract.CloudEntryExclusions.Columns.Data}, '\$.${columnName}')"
}

/**
 * When the rule has no single DateGroupByFilter, grouping defaults to year, month and day of
 * month.
 */
internal fun FileDataSetRule.getDateGroupBy(): WithDateCreatedSpec.GroupBy {
    return filters.filterIsInstance<DateGroupByFilter>().singleOrNull()?.groupBy
        ?: WithDateCreatedSpec.GroupBy(setOf(
            DateSpec.Component.Year, DateSpec.Component.Month, DateSpec.Component.DayOfMonth
        ))
}

/**
 * The running SUM of counts minus the group's own count gives the zero-based position where the
 * group starts. Example: groups with counts 5, 3 and 4, in window order, get start positions 0, 5
 * and 8.
 */
private fun dateGroupsProjectionClause(groupBy: List<String>, orderByClause: String) = """
    |${groupBy.joinToString(separator = ",\n    |")},
    |COUNT(*) AS $DATE_GROUPS_COUNT_COLUMN,
    |SUM(COUNT(*)) OVER (
    |    ORDER BY $orderByClause
    |    ROWS BETWEEN UNBOUNDED PRECEDING AND CURRENT ROW
    |) - COUNT(*) AS $GROUPS_START_POSITION_COLUMN
    """.trimMargin()


/**
 * Returns one row per date group, with its component values, its size and its start position
 * within the date-ordered listing.
 */
internal fun FileDataSetRule.toGroupsQuery(
): SupportSQLiteQuery {
    val dateComponentsFilters = prepareDateComponentsFilters(this)
    // Sorting puts year before month before day, whatever the set order. The same list drives the
    // projection, the window order, GROUP BY and ORDER BY, so start positions match the order in
    // which rows are returned.
    val dateGroups = getDateGroupBy().components.sortedBy {
        it.getGroupingOrder()
    }.map {
        "files_date_created_components.${it.getDatabaseColumn()}"
    }
    // Example: year and month give "files_date_created_components.year DESC,
    // files_date_created_components.month_of_year DESC".
    val orderByClause = dateGroups.joinToString { "$it DESC" }
    val statement = QueryWrapper()
    statement.select(
        dateGroupsProjectionClause(groupBy = dateGroups, orderByClause = orderByClause),
    ).from("files_metadata")
    statement.joinAndFilterDateComponents(dateComponentsFilters)
    statement.groupBy(dateGroups.joinToString())
    statement.orderBy(orderByClause)
    return statement
}

/**
 * Selects the id of the item at [groupPosition] within the date group that [date] belongs to.
 */
internal fun FileDataSetRule.toItemAtGroupPositionQuery(
    date: LocalDate,
    groupPosition: Int,
): SupportSQLiteQuery {
    // The same filter preparation as toGroupsQuery, so the group being indexed holds the entries
    // that were counted.
    val dateComponentsFilters = prepareDateComponentsFilters(this)
    val dateComponents = getDateGroupBy().components
    val statement = QueryWrapper()
    statement.select("files_metadata.id").from("files_metadata")
    // With a date-created spec, it joins the component table and matches components exactly;
    // otherwise it filters on a UTC millisecond range over created, with no join.
    val containsDateCreatedFilter = dateComponentsFilters.any { it is WithDateCreatedSpec }
    if (containsDateCreatedFilter) {
        statement.filterByJoinedDateComponents(date, dateComponents, dateComponentsFilters)
    } else {
        statement.filterByDateRange(date, dateComponents, dateComponentsFilters)
    }
    sortOptions?.let {
        statement.orderBy(orderByClause(it))
    }
    // Offset groupPosition with limit 1 picks a single row. The offset counts within the filtered
    // group and follows sortOptions when they are given.
    statement.limitAndOffset(1, groupPosition)
    return statement
}

/**
 * The shared filters and root guard come first; together they leave an open WHERE, so the and()
 * calls that follow have something to join.
 */
private fun QueryWrapper.filterByDateRange(
    datetime: LocalDate,
    dateComponents: Set<DateSpec.Component>,
    filters: Set<FileTreeFilter>
) {
    applyFileWhereFilters(filters)
    applyRootFolderGuard(filters, hasParentsOf = false, hasCollectionFilter = false)
    val dateRange = datetime.toDateRange(dateComponents)
    and()
    filesCreatedAfter(dateRange.start)
    and()
    // Because the range is built with until, endInclusive is one millisecond before the next
    // period starts.
    filesCreatedBefore(dateRange.endInclusive)
}

/**
 * Maps a date to the UTC milliseconds of its period: a day, a month or a year, depending on which
 * components are present. Example: with Year and Month, it runs from the first of the month at
 * midnight UTC up to, but not including, the first of the next month. TimeOfDay is ignored.
 */
private fun LocalDate.toDateRange(
    groupBy: Set<DateSpec.Component>,
): LongRange {
    // Year is required, and DayOfMonth needs Month; otherwise require throws
    // IllegalArgumentException.
    require(groupBy.contains(DateSpec.Component.Year))
    val containsMonth = groupBy.contains(DateSpec.Component.Month)
    val containsDOY = groupBy.contains(DateSpec.Component.DayOfMonth)
    require(containsMonth || !containsDOY)
    val currentDate = LocalDate(
        year,
        if (containsMonth) month else Month.JANUARY,
        if (containsDOY) dayOfMonth else 1
    )
    // Holds the first day after the period: one day, month or year later.
    val nextYear = if (containsDOY) {
        currentDate.plus(1, DateTimeUnit.DAY)
    } else {
        if (containsMonth) {
            currentDate.plus(1, DateTimeUnit.MONTH)
        } else {
            currentDate.plus(1, DateTimeUnit.YEAR)
        }
    }
    val timeZones = TimeZone.Companion
    val instantStart = currentDate.atStartOfDayIn(timeZones.UTC).toEpochMilliseconds()
    val instantEnd = nextYear.atStartOfDayIn(timeZones.UTC).toEpochMilliseconds()
    return instantStart until instantEnd
}

/**
 * Ranks components for toGroupsQuery, so coarser units lead the GROUP BY and ORDER BY lists.
 */
private fun DateSpec.Component.getGroupingOrder(): Int {
    // smaller number == higher importance
    return when (this) {
        DateSpec.Component.Year -> 0
        DateSpec.Component.Month -> 1
        DateSpec.Component.DayOfMonth -> 2
        DateSpec.Component.TimeOfDay -> 3
    }
}

/**
 * Column names in files_date_created_components; the same names are used in the DateSpec
 * conditions, the partitions and the group projection.
 */
internal fun DateSpec.Component.getDatabaseColumn(): String {
    return when (this) {
        DateSpec.Component.Year -> "year"
        DateSpec.Component.Month -> "month_of_year"
        DateSpec.Component.DayOfMonth -> "day_of_month"
        DateSpec.Component.TimeOfDay -> "time_of_day"
    }
}

private fun partitionByClause(
    groupBy: WithDateCreatedSpec.GroupBy,
): String {
    // row_number restarts for each combination of component values and gives 1 to the newest
    // entry. Ties fall back to natural name order and then file_id, so the numbering is the same
    // on every run.
    return partitionByClauseCache.computeIfAbsent(groupBy.components) { components ->
        """
            |row_number() OVER (
            |   PARTITION BY 
            |   ${components.joinToString(separator = ",", transform = DateSpec.Component::getDatabaseColumn)}
            |   ORDER BY created DESC, 
            |   ${"name".collateNaturalSort()}, 
            |   files_date_created_components.file_id
            |) AS group_order
            """.trimMargin()
    }
}

private fun getFileCollectionSortColumns(sortOptions: SortOptions<FileCollectionOrderBy>): List<String> {
    return fileCollectionSortOptionsColumnsCache.computeIfAbsent(sortOptions) {
        buildList<String> {
            for (rule in it.ordering) {
                when (rule) {
                    FileCollectionOrderBy.DATE_CREATED -> add("created")
                    FileCollectionOrderBy.NAME -> add("name".collateNaturalSort())
                }
            }
        }
    }
}

/**
 * Maps the ordering to columns in iteration order. Song orderings add secondary columns, and name
 * and id are appended as tie-breakers. Example: {DATE_MODIFIED} gives modified, name, id; {NAME}
 * gives name, id.
 */
private fun getSortColumns(options: SortOptions<FilesOrderBy>): List<SortColumn> {
    return fileSortOptionsColumnsCache.computeIfAbsent(options) { sortOptions ->
        buildList {
            for (rule in sortOptions.ordering) {
                when (rule) {
                    FilesOrderBy.DATE_CREATED -> add(asColumn("created"))
                    FilesOrderBy.DATE_MODIFIED -> add(asColumn("modified"))
                    FilesOrderBy.FILE_SIZE -> add(asColumn("size"))
                    FilesOrderBy.FILE_TYPE -> add(asColumn("content_type"))
                    FilesOrderBy.SONG_TITLE -> add("song".naturalSort())
                    FilesOrderBy.SONG_ARTIST -> {
                        add("artist".naturalSort())
                        add("song".naturalSort())
                    }
                    // Album and track-number ordering produce the same three columns.
                    FilesOrderBy.SONG_ALBUM,
                    FilesOrderBy.SONG_TRACK_NUMBER -> {
                        add("album".naturalSort())
                        add("artist".naturalSort())
                        add(asColumn("track_number"))
                    }
                    FilesOrderBy.SONG_GENRE -> {
                        add("genre".naturalSort())
                        add("artist".naturalSort())
                        add("song".naturalSort())
                    }
                    FilesOrderBy.NAME -> add("name".naturalSort())
                    // These two are handled by the clause builders and the cursor filters, not
                    // here.
                    FilesOrderBy.FOLDERS_FIRST,
                    FilesOrderBy.RELEVANCE -> { // Handled separately
                    }
                }
            }
            // Name (unless already ordered by) and id act as tie-breakers for a stable order.
            if (options.ordering.isEmpty() || options.ordering.none { it == FilesOrderBy.NAME }) {
                add("name".naturalSort())
                add(asColumn("id"))
                return@buildList
            }
            add(asColumn("id"))
        }
    }
}

/**
 * Matches rows strictly beyond the cursor's relevance, or with equal relevance and beyond the
 * cursor on the regular sort columns. Relevance comparisons are always strict; only the innermost
 * id comparison can include the cursor row.
 */
private fun QueryWrapper.filterByRelevanceCursor(
    filter: CursorFilter,
    sortBy: SortOptions<FilesOrderBy>,
) {
    val afterCursor = filter is AfterItem
    val relevanceColumn = asColumn("relevance")
    openBracket()
    if (sortBy.descending) {
        if (afterCursor) {
            /**
             * DESC
             */
            beforeItem(
                columnSelect = relevanceColumn,
                inclusive = false
            )
        } else {
            afterItem(
                columnSelect = relevanceColumn,
                inclusive = false
            )
        }
    } else {
        if (afterCursor) {
            /**
             * ASC
             */
            afterItem(
                columnSelect = relevanceColumn,
                inclusive = false
            )
        } else {
            beforeItem(
                columnSelect = relevanceColumn,
                inclusive = false
            )
        }
    }
    closingBracket()
    or()
    openBracket()
    // Compares with the relevance read from cursor_item, which is why the cursor CTE selects
    // relevance first.
    isEqualToStatement(relevanceColumn.expression, QueryWrapper().select("relevance").from(CTE_CURSOR_ITEM))
    and()
    filterByCursor(filter, sortBy)
    closingBracket()
}

/**
 * Adds the folders-first level ahead of the relevance cursor: rows past the cursor's is_folder
 * value, or rows with an equal is_folder that also pass the relevance cursor.
 */
private fun QueryWrapper.filterByCursorWithRelevance(
    filter: CursorFilter,
    sortBy: SortOptions<FilesOrderBy>,
) {
    val afterCursor = filter is AfterItem
    if (sortBy.foldersFirst) {
        // FOLDERS_FIRST is dropped so that filterByCursor, reached through
        // filterByRelevanceCursor, does not test is_folder again.
        val protoOptions = SortOptions.Builder(
            sortBy.ordering - FilesOrderBy.FOLDERS_FIRST,
            sortBy.descending
        ).build()
        openBracket()
        openBracket()
        if (afterCursor) {
            /**
             * DESC on folders
             */
            beforeItem(
                columnSelect = foldersFirstColumn,
                inclusive = false
            )
        } else {
            afterItem(
                columnSelect = foldersFirstColumn,
                inclusive = false
            )
        }
        closingBracket()
        or()
        openBracket()
        isEqualToStatement(foldersFirstColumn.expression, cursorItemSelect(foldersFirstColumn))
        and()
        openBracket()
        filterByRelevanceCursor(filter, protoOptions)
        closingBracket()
        closingBracket()
        closingBracket()
    } else {
        openBracket()
        filterByRelevanceCursor(filter, sortBy)
        closingBracket()
    }
}


/**
 * Compares ordered_position with the cursor row's value; as in the ORDER BY, the direction comes
 * from the collection's newestFirst combined with the paging direction.
 */
private fun QueryWrapper.filterByCollectionPositionCursor(
    filter: CursorFilter,
    descending: Boolean,
) {
    val afterCursor = filter is AfterItem
    val columnSelect = asColumn("ordered_position")
    openBracket()
    when {
        descending -> {
            if (afterCursor) {
                /**
                 * DESC
                 */
                beforeItem(
                    columnSelect = columnSelect,
                    inclusive = filter.inclusive
                )
            } else {
                afterItem(
                    columnSelect = columnSelect,
                    inclusive = filter.inclusive
                )
            }
        }
        else -> {
            if (afterCursor) {
                /**
                 * ASC
                 */
                afterItem(
                    columnSelect = columnSelect,
                    inclusive = filter.inclusive
                )
            } else {
                beforeItem(
                    columnSelect = columnSelect,
                    inclusive = filter.inclusive
                )
            }
        }
    }
    closingBracket()
}

/**
 * Expands to (c0 past cursor) OR (c0 equal AND c1 past) OR ... across all sort columns. With
 * folders first, it adds a leading is_folder test and makes every branch require an equal
 * is_folder. Example: columns name, id paging forward ascending give (name > cur.name) OR (name =
 * cur.name AND id > cur.id).
 */
private fun QueryWrapper.filterByCursor(
    filter: CursorFilter,
    sortBy: SortOptions<FilesOrderBy>,
) {
    val afterCursor = filter is AfterItem
    val descending = sortBy.descending
    val columns = getSortColumns(sortBy)
    openBracket()
    if (sortBy.foldersFirst) {
        openBracket()
        if (afterCursor) {
            /**
             * DESC on folders
             */
            beforeItem(
                columnSelect = foldersFirstColumn,
                inclusive = false
            )
        } else {
            afterItem(
                columnSelect = foldersFirstColumn,
                inclusive = false
            )
        }
        closingBracket()
        or()
    }

    for ((index, column) in columns.withIndex()) {
        openBracket()
        /**
         * Chained OR condition = column == prevColumn and ...
         */
        if (sortBy.foldersFirst) {
            isEqualToStatement(foldersFirstColumn.expression, cursorItemSelect(foldersFirstColumn))
            and()
        }
        repeat(times = index) { columnIndex ->
            isEqualToStatement(columns[columnIndex].expression, cursorItemSelect(columns[columnIndex]))
            and()
        }

        // Only the final column, the id tie-breaker, may include the cursor row, and only when
        // filter.inclusive is set; earlier columns compare strictly so rows are neither repeated
        // nor skipped.
        val inclusive = index == columns.lastIndex && filter.inclusive
        when {
            descending -> {
                if (afterCursor) {
                    /**
                     * DESC on columns
                     */
                    beforeItem(
                        columnSelect = column,
                        inclusive = inclusive
                    )
                } else {
                    afterItem(
                        columnSelect = column,
                        inclusive = inclusive
                    )
                }
            }
            else -> {
                if (afterCursor) {
                    /**
                     * ASC on columns
                     */
                    afterItem(
                        columnSelect = column,
                        inclusive = inclusive
                    )
                } else {
                    beforeItem(
                        columnSelect = column,
                        inclusive = inclusive
                    )
                }
            }
        }
        closingBracket()
        if (index != columns.lastIndex) {
            or()
        }
    }
    closingBracket()
}

/**
 * Returns raw column names, not collated expressions, because cursor_item stores plain values;
 * is_folder comes first when folders come first.
 */
private fun getCursorItemColumns(sortBy: SortOptions<FilesOrderBy>): List<String> {
    return buildList {
        if (sortBy.foldersFirst) {
            add("is_folder")
        }
        for (column in getSortColumns(sortBy)) {
            add(column.name)
        }
    }
}

/**
 * Scalar subquery that reads one column from the single-row cursor_item CTE.
 */
private fun cursorItemSelect(columnSelect: SortColumn): QueryWrapper {
    return QueryWrapper().select(columnSelect.name).from(CTE_CURSOR_ITEM)
}

/**
 * Greater-than, or greater-or-equal when inclusive, against the cursor row's value for the column.
 */
private fun QueryWrapper.afterItem(
    columnSelect: SortColumn,
    inclusive: Boolean = false,
): QueryWrapper {
    return if (inclusive) {
        moreOrEqualStatement(columnSelect.expression, cursorItemSelect(columnSelect))
    } else {
        moreThanStatement(columnSelect.expression, cursorItemSelect(columnSelect))
    }
}

/**
 * Less-than, or less-or-equal when inclusive, against the cursor row's value for the column.
 */
private fun QueryWrapper.beforeItem(
    columnSelect: SortColumn,
    inclusive: Boolean = false,
): QueryWrapper {
    return if (inclusive) {
        lessOrEqual(columnSelect.expression, cursorItemSelect(columnSelect))
    } else {
        lessThanStatement(columnSelect.expression, cursorItemSelect(columnSelect))
    }
}

/**
 * The name stays the raw column, so it can be selected into cursor_item. The expression carries
 * the NATSORT collation and is used for ordering and comparisons.
 */
private fun String.naturalSort(): SortColumn {
    return SortColumn(this, collateNaturalSort())
}

private fun String.collateNoCase() = "$this COLLATE NOCASE"

private fun String.collateNaturalSort() = "$this COLLATE NATSORT"

/**
 * A column with no collation, whose name and expression are identical.
 */
private fun asColumn(columnName: String): SortColumn {
    return SortColumn(columnName, columnName)
}
