/*
 * Builds SQLite SELECT statements over files_metadata and its related tables by extending
 * QueryWrapper with filters, joins, full-text search and recursive common table expressions. Most
 * extensions add to the receiver and return it, so calls chain in SQL order. Filter helpers add
 * only their own conditions, and the caller places where(), and() and or() between them. The
 * recursive helpers (parent chains, subfolder trees, ordered collection entries) each define a CTE
 * under one of the fixed names declared below. The select, join and order helpers read those same
 * names, so a CTE must come before the SELECT that uses it. Search helpers query
 * files_metadata_search and expose its rank as the relevance column that orderByRelevance sorts
 * by.
 */
@file:JvmName("FileMetadataQueries")

package com.jallevo.database

/**
 * Public so callers can project or sort by the FTS rank alias from the search joins and by the
 * position column from joinOnFileCollection.
 */
const val COLUMN_SEARCH_RELEVANCE = "relevance"
const val COLUMN_ORDERED_COLLECTION_POSITION = "ordered_position"
/**
 * Private CTE and column names. The builder that defines a CTE and every helper that reads it must
 * use the same string, so change them together.
 */
private const val COLUMN_ORDERED_COLLECTION_FILEID = "ordered_file_id"
private const val COLUMN_PARENT_ID = "parent_id"
private const val COLUMN_PARENT_DEPTH = "parent_relative_depth"
private const val COLUMN_NAME_FOLDER_IDS = "temp_folder_ids_column"
private const val TABLE_NAME_PARENT_IDS = "parent_ids"
private const val TABLE_NAME_FOLDER_IDS = "temp_folder_ids"
private const val TABLE_ORDERED_COLLECTION_FILEIDS = "file_collection_ordered"

/**
 * Builds a column expression that packs the non-zero state of each given column into one bit of a single value.
 */
fun bitFlagsColumn(
    name: String = "flags ",
    vararg columns: String
): String {
    return bitFlagsColumn(name, columns.asList())
}

fun bitFlagsColumn(
    name: String = "flags ",
    columns: Collection<String>
): String {
    // An empty list would leave only the AS alias with no expression, so it is rejected with
    // IllegalArgumentException.
    require(columns.isNotEmpty()) {
        "At least a single column name must be provided."
    }
    // Each column takes one bit position, from 0 up to size-1, so the count is kept below the 64
    // bits of a Long.
    require(columns.size < Long.SIZE_BITS) {
        "Too many columns, columns must be <=${Long.SIZE_BITS}."
    }
    // Column i sets bit i. For ["a", "b"] the result is (ifnull(a > 0, 0) << 0) | (ifnull(b > 0,
    // 0) << 1) AS flags, so a=3, b=0 yields 1 and both positive yields 3. ifnull turns a NULL
    // comparison into a cleared bit.
    return columns.foldIndexed(StringBuilder(), { index, builder, current ->
        builder.append("(ifnull($current > 0, 0) << $index)")
        if (index + 1 < columns.size) {
            builder.append(" | ")
        }
        builder
    })
            .append(" AS $name")
            .toString()

}


fun QueryWrapper.filterByCategory(categories: Collection<Int>): QueryWrapper {
    // An empty set is rejected with IllegalArgumentException rather than building an IN list with
    // no values.
    require(categories.isNotEmpty())
    `in`("category", categories)
    return this
}

fun QueryWrapper.filterByChildrenOf(
    cloudEntryId: Long,
    recursive: Boolean = false
): QueryWrapper {
    // Single-folder form of the Iterable overload below.
    return filterByChildrenOf(setOf(cloudEntryId), recursive)
}

fun QueryWrapper.filterByChildrenOf(
    folderIds: Iterable<Long>,
    recursive: Boolean = false
): QueryWrapper {
    // This is a lambda rather than a built condition because the recursive path applies it twice:
    // once as the seed of the subfolder CTE and once as a direct test on parent_folder_id.
    val parentMatcher: QueryWrapper.() -> QueryWrapper = {
        `in`(
                "parent_folder_id",
                folderIds
        )
    }
    // Recursive mode matches every descendant of the folders. Non-recursive mode matches only
    // entries whose parent_folder_id is one of folderIds.
    if (recursive) {
        filterByChildrenOfRecursive(
                selectSubfolderIds = { selectSubfolderIds(parentMatcher) },
                parentFolderIdMatcher = parentMatcher
        )
    } else {
        parentMatcher()
    }
    return this
}

fun QueryWrapper.filterBySiblingsOf(cloudEntryIds: Iterable<String>): QueryWrapper {
    // Matches every entry that shares a parent folder with any of the given entries, the entries
    // themselves included, by testing against a subquery of their parent_folder_id values.
    return apply {
        `in`(
                "parent_folder_id",
                QueryWrapper()
                        .select("parent_folder_id")
                        .from("files_metadata")
                        .where()
                        .`in`(
                                "files_metadata.id",
                                cloudEntryIds
                        )
        )
    }
}

fun QueryWrapper.searchByCollectionName(keywords: Collection<String>): QueryWrapper {
    // Wraps the per-keyword name LIKE tests in parentheses joined by OR, so the group binds as one
    // condition beside the caller's AND clauses. For ["a", "b"] it builds ( name LIKE %a% OR name
    // LIKE %b% ). An empty collection adds nothing.
    keywords.let { names ->
        names.forEachIndexed { index, name ->
            if (index == 0) {
                rawString(" ( ")
            }
            searchByCollectionName(name)
            if (index < names.size - 1) {
                or()
            }
            if (index == (names.size - 1)) {
                rawString(" ) ")
            }
        }
    }
    return this
}

fun QueryWrapper.searchByFileName(keywords: Collection<String>): QueryWrapper {
    require(keywords.isNotEmpty())
    // A single keyword needs no grouping, so the parentheses are skipped.
    if (keywords.size == 1) {
        searchByFileName(keywords.first())
        return this
    }
    // Several keywords are ORed inside parentheses, e.g. ["a", "b"] gives (name LIKE %a% OR name
    // LIKE %b%), which keeps the OR from mixing with conditions the caller joins with AND.
    keywords.forEachIndexed { index, keyword ->
        if (index == 0) {
            rawString("(")
        }
        searchByFileName(keyword)
        if (index < keywords.size - 1) {
            or()
        }
        if (index == keywords.size - 1) {
            rawString(")")
        }
    }
    return this
}


fun QueryWrapper.searchByFileName(keyword: String): QueryWrapper {
    // Substring match; SQLite LIKE ignores ASCII case by default.
    return apply { like("name", "%$keyword%") }
}

/**
 * Every keyword must hit at least one of song, artist or name. The per-keyword groups are joined
 * with AND inside an outer bracket, so ["a", "b"] needs a hit for a and a hit for b, possibly in
 * different columns.
 */
fun QueryWrapper.searchForSong(keywords: Iterable<String>): QueryWrapper {
    openBracket()
    val iterator = keywords.iterator()
    while (iterator.hasNext()) {
        searchForSong(iterator.next())
        if (iterator.hasNext()) {
            and()
        }
    }
    closingBracket()
    return this
}


/**
 * (song LIKE %keyword% OR artist LIKE %keyword% OR name LIKE %keyword%)
 */
fun QueryWrapper.searchForSong(keyword: String): QueryWrapper {
    // The bracket keeps the three ORed tests together when the Iterable overload joins keyword
    // groups with AND.
    openBracket()
    like("song", "%$keyword%")
            .or()
            .like("artist", "%$keyword%")
            .or()
            .searchByFileName(keyword = keyword)
    closingBracket()
    return this
}

fun QueryWrapper.searchByCollectionName(keyword: String): QueryWrapper {
    return apply { like("name", "%$keyword%") }
}


fun QueryWrapper.filterCollectionsByType(typeCode: Long): QueryWrapper {
    return apply { isEqualTo("type", typeCode) }
}

fun QueryWrapper.filterByEntryIds(
    cloudEntryIds: Iterable<String>
): QueryWrapper {
    return apply { `in`("files_metadata.id", cloudEntryIds) }
}

fun QueryWrapper.filterCryptoNonRoots(): QueryWrapper {
    // Matches encrypted entries whose parent is not one of the plaintext folders from
    // NON_ENCRYPTED_FOLDERS_QUERY, such as entries inside another encrypted folder. The 'd' prefix
    // puts the numeric parent_folder_id in the same form as files_metadata.id.
    return apply {
        isEqualTo("encrypted", true)
                .and()
                .notIn(
                        "'d'||parent_folder_id",
                        NON_ENCRYPTED_FOLDERS_QUERY
                )
    }
}

fun QueryWrapper.filterCryptoRoots(): QueryWrapper {
    // Counterpart of filterCryptoNonRoots for folders: an encrypted folder whose parent is a
    // plaintext folder is the top of an encrypted subtree. This helper adds its own and() calls
    // between its three conditions.
    foldersOnly()
    and()
    isEqualTo("encrypted", true)
            .and()
            .`in`(
                    "'d'||parent_folder_id",
                    NON_ENCRYPTED_FOLDERS_QUERY
            )
    return this
}

/**
 * The album, artist, genre and song filters below test whole-value equality, not the substring
 * patterns the search helpers use.
 */
fun QueryWrapper.filterFileByAlbum(
    keyword: String
): QueryWrapper {
    return apply { isEqualTo("album", keyword) }
}

fun QueryWrapper.filterFileByArtist(
    artistName: String
): QueryWrapper {
    return apply { isEqualTo("artist", artistName) }
}

fun QueryWrapper.filterFileByGenre(
    genre: String
): QueryWrapper {
    return apply { isEqualTo("genre", genre) }
}

fun QueryWrapper.filterFileBySongTitle(
    name: String
): QueryWrapper {
    return apply { isEqualTo("song", name) }
}

/** Adds a WHERE clause that excludes the root folder. */
fun QueryWrapper.filterRootFolder(): QueryWrapper {
    return apply {
        notEquals(
                "files_metadata.id",
                "d0"
        )
    }
}

fun QueryWrapper.filterByParentsOf(cloudEntryId: String): QueryWrapper {
    // Matches every ancestor folder of the entry. The CTE starts from the entry's own parent and
    // repeatedly adds the parent of each folder found. UNION drops repeated ids, so the recursion
    // ends once no new ones appear. Unlike selectParentIds, it keeps no depth and does not stop at
    // d0.
    return apply {
        `in`(
                "files_metadata.id",
                QueryWrapper().withRecursive(TABLE_NAME_PARENT_IDS, COLUMN_PARENT_ID)
                        .`as`(
                                QueryWrapper()
                                        .select("'d'||parent_folder_id")
                                        .from("files_metadata")
                                        .where()
                                        .isEqualTo("files_metadata.id", cloudEntryId)
                                        .union(
                                                QueryWrapper()
                                                        .select("'d'||parent_folder_id")
                                                        .from(
                                                                "files_metadata",
                                                                TABLE_NAME_PARENT_IDS
                                                        )
                                                        .where()
                                                        .rawString("files_metadata.id = $COLUMN_PARENT_ID")
                                        )
                        )
                        .select(COLUMN_PARENT_ID)
                        .from(TABLE_NAME_PARENT_IDS)
        )
    }
}

/**
 * These two helpers only choose which FTS columns to search: name alone for files, or song, artist
 * and name for audio.
 */
inline fun QueryWrapper.fromFileNameSearchResults(keywords: Collection<String>) = fromFilesMetadataSearchResults(listOf("name"), keywords)
inline fun QueryWrapper.fromAudioFileSearchResults(keywords: Collection<String>) = fromFilesMetadataSearchResults(listOf("song", "artist", "name"), keywords)

/**
 * Joins audio_albums against FTS hits on the album column. The hits are grouped by album and
 * artist ignoring case, so each album and artist pair yields one result row.
 */
fun QueryWrapper.joinOnAlbumSearch(keywords: Collection<String>): QueryWrapper {
    rawString(" INNER JOIN (")
            .selectFilesMetadataSearchResults(listOf("album", "artist", "rank as $COLUMN_SEARCH_RELEVANCE"), listOf("album"), keywords)
            .rawString(" GROUP by album COLLATE nocase, artist COLLATE nocase ")
            .rawString(") AS search_result ON search_result.album = audio_albums.name AND search_result.artist = audio_albums.artist ")
    return this
}

/**
 * Same shape for artists: FTS hits on artist, one row per artist ignoring case, joined to
 * audio_artists by name.
 */
fun QueryWrapper.joinOnArtistSearch(keywords: Collection<String>): QueryWrapper {
    rawString(" INNER JOIN (")
            .selectFilesMetadataSearchResults(listOf("artist", "rank as $COLUMN_SEARCH_RELEVANCE"), listOf("artist"), keywords)
            .rawString(" GROUP BY artist COLLATE nocase ")
            .rawString(") AS search_result ON search_result.artist = audio_artists.name ")
    return this
}

fun QueryWrapper.fromFilesMetadataSearchResults(
        searchColumns: List<String>,
        keywords: Collection<String>
): QueryWrapper = apply {
    rawString(" FROM (")
            .selectFilesMetadataSearchResults(listOf("rowid", "rank as $COLUMN_SEARCH_RELEVANCE"), searchColumns, keywords)
            .rawString(") AS search_result CROSS JOIN files_metadata ON files_metadata.rowid = search_result.rowid ")
}

fun QueryWrapper.joinOnDateCratedComponents(): QueryWrapper {
    // Left join, so files without a row in files_date_created_components still appear, with NULL
    // components.
    return apply {
        leftJoin(
                "files_date_created_components",
                "file_id",
                "files_metadata",
                "file_id"
        )
    }
}


/**
 * Inner joins the files with the ordered entries of the given collection.
 */
fun QueryWrapper.joinOnFileCollection(collectionId: Long): QueryWrapper {
    return apply {
        // The derived table carries its own WITH RECURSIVE and takes the CTE's name, so the ON
        // clause and orderByFileCollectionPosition can refer to ordered_position. Files not in the
        // collection are dropped by the inner join.
        rawString(" INNER JOIN (")
                .orderedFileIdsInCollectionTable(collectionId)
                .select(
                        COLUMN_ORDERED_COLLECTION_POSITION,
                        COLUMN_ORDERED_COLLECTION_FILEID
                )
                .from(TABLE_ORDERED_COLLECTION_FILEIDS)
                .rawString(") AS $TABLE_ORDERED_COLLECTION_FILEIDS ON files_metadata.file_id = $TABLE_ORDERED_COLLECTION_FILEIDS.$COLUMN_ORDERED_COLLECTION_FILEID ")

    }
}

fun QueryWrapper.joinOnParentId(targetCloudEntry: String): QueryWrapper {
    // Joins the caller's rows against all ancestors of one entry and exposes parent_id and
    // parent_relative_depth under the alias parents, so orderByParentDepth can sort them.
    rawString(" INNER JOIN ( ")
    selectAll().from(QueryWrapper().selectParentIds(targetCloudEntry))
    rawString(") as parents ON parents.$COLUMN_PARENT_ID = files_metadata.id")
    return this
}

fun QueryWrapper.joinOnParentIds(targetCloudEntryIds: Iterable<String>) {
    // Multi-entry form of joinOnParentId. Each entry's ancestor query is a separate SELECT joined
    // by UNION ALL, so a folder that is an ancestor of two targets appears twice. With no ids,
    // nothing is added and no join restricts the query.
    val iterator = targetCloudEntryIds.iterator()
    if (iterator.hasNext()) {
        rawString(" INNER JOIN ( ")
        do {
            val cloudEntryId = iterator.next()
            selectAll().from(QueryWrapper().selectParentIds(cloudEntryId))
            if (iterator.hasNext()) {
                unionAll()
            }
        } while (iterator.hasNext())
        rawString(") as $TABLE_NAME_PARENT_IDS ON $TABLE_NAME_PARENT_IDS.$COLUMN_PARENT_ID = files_metadata.id")
    }
}

fun QueryWrapper.selectFileCollections(projection: List<String>): QueryWrapper {
    return apply {
        select(DatabaseContract.FileCollections.adaptProjectionForFileCollectionSize(projection))
                .from("file_collections")
    }
}


fun QueryWrapper.selectFilesInCollection(
        collectionId: Long,
        entityProjection: List<String>
): QueryWrapper {
    // Selects file rows with the collection's position column, limited to files in the collection.
    selectFiles(entityProjection).joinOnFileCollection(collectionId)
    return this
}

fun QueryWrapper.selectFiles(projection: List<String>): QueryWrapper {
    // Computed names such as offline_state are expanded into their SQL before select. The original
    // projection then decides whether the offline_access join is added. The expanded offline_state
    // expression reads offline_access.status, so the two steps must stay together.
    select(projection.withComputedFileColumns()).from("files_metadata")
    joinOnOfflineAccess(projection)
    return this
}

fun QueryWrapper.joinOnOfflineAccess(projection: List<String>): QueryWrapper = apply {
    // Left join, so files without an offline_access row still appear and get offline_state 0
    // through the ifnull in COMPUTED_FILE_COLUMNS.
    if (projection.contains("offline_state")) {
        leftJoin(
                "offline_access",
                "entry_id",
                "files_metadata",
                "id"
        )
    }
}

/**
 * Replaces computed column names in the projection with the expressions that compute them.
 */
fun List<String>.withComputedFileColumns(): List<String> {
    // The receiver itself is returned whenever no column needs expanding. A new list is built only
    // in the other case, so callers cannot rely on getting a copy.
    if (isEmpty()) {
        return this
    }

    // The first computed name found triggers one pass that rebuilds the whole list in order, then
    // returns. For example, ["id", "offline_state"] becomes ["id", "ifnull( offline_access.status,
    // 0) as offline_state"].
    for (value in this) {
        if (!COMPUTED_FILE_COLUMNS.containsKey(value)) {
            continue
        }

        val transformed = ArrayList<String>(size)
        for (column in this) {
            var replacement = COMPUTED_FILE_COLUMNS[column]
            if (replacement == null) {
                replacement = column
            }
            transformed.add(replacement)
        }
        return transformed
    }

    return this
}


/**
 * Creates a QueryWrapper that selects all parents of a folder or file recursively.
 *
 * @param cloudEntryId the remote id of the folder or the file
 */
fun QueryWrapper.selectParentIds(cloudEntryId: String): QueryWrapper {
    // The seed row is the entry's parent at depth 1. Each step finds the row of the last parent
    // and adds that row's parent one level deeper, except from d0, so d0 is the last row. For a
    // file in d5, where d5 sits in d0, the table holds (d5, 1) and (d0, 2).
    withRecursive(TABLE_NAME_PARENT_IDS, COLUMN_PARENT_ID, COLUMN_PARENT_DEPTH)
            .`as`(
                    QueryWrapper()
                            .select("'d'||parent_folder_id", "1")
                            .from("files_metadata")
                            .where()
                            .isEqualTo("files_metadata.id", cloudEntryId)
                            .union()
                            .select("'d'||parent_folder_id", "$TABLE_NAME_PARENT_IDS.$COLUMN_PARENT_DEPTH + 1")
                            .from("files_metadata", TABLE_NAME_PARENT_IDS)
                            .where()
                            .notEquals("files_metadata.id", "d0")
                            .and()
                            .rawString("files_metadata.id = $COLUMN_PARENT_ID")
            )
            .selectAll()
            .from(TABLE_NAME_PARENT_IDS)

    return this
}

/**
 * Adds a recursive CTE to the SELECT query to retrieve only subfolders of the specified parent.
 *
 * @param parentFolderIdMatcher matches the parent folders whose subfolders are selected. The folders may not be present in the DB.
 */
fun QueryWrapper.selectSubfolderIds(
        parentFolderIdMatcher: QueryWrapper.() -> QueryWrapper
): QueryWrapper {
    // The CTE holds folder ids without the 'd' prefix. The seed takes folder_id from rows matched
    // on parent_folder_id, so the parent folders themselves need not exist as rows.
    val wrapper = this.withRecursive(
            TABLE_NAME_FOLDER_IDS,
            COLUMN_NAME_FOLDER_IDS
    )
    val folderIdSelector = QueryWrapper()
            .select("folder_id")
            .from("files_metadata")
            .where()
    // UNION ALL keeps adding folder_id of folder rows whose parent_folder_id is already in the
    // table. INDEXED BY makes SQLite use files_metadata_parent_id_index for that step, and the
    // query fails if the index does not exist.
    wrapper.`as`(
            folderIdSelector
                    .parentFolderIdMatcher()
                    .unionAll(
                            QueryWrapper()
                                    .select("files_metadata.folder_id")
                                    .rawString(" FROM $TABLE_NAME_FOLDER_IDS CROSS JOIN files_metadata INDEXED BY files_metadata_parent_id_index ON files_metadata.parent_folder_id = $TABLE_NAME_FOLDER_IDS.$COLUMN_NAME_FOLDER_IDS AND files_metadata.is_folder = 1")
                    )
    )
    return this
}

/**
 * Creates a query for selecting the file at the given position in a collection.
 */
fun QueryWrapper.selectFileInCollectionAtPosition(
        collectionId: Long,
        position: Int,
        entityProjection: List<String>
): QueryWrapper {
    // Negative positions throw IllegalArgumentException. Positions count from 0 at the head of the
    // collection, and a position past the end yields no row.
    require(position >= 0) { "position must be >=0" }
    selectFiles(entityProjection)
            .where()
            .isEqualToStatement(
                    "file_id",
                    fileIdAtFileCollectionPosition(collectionId, position)
            )
            .limit(1)
    return this
}

/**
 * Scalar subquery for the file_id at one position; LIMIT 1 caps it at a single value so it can be
 * compared with =.
 */
fun fileIdAtFileCollectionPosition(collectionId: Long, position: Int): QueryWrapper {
    return QueryWrapper()
            .orderedFileIdsInCollectionTable(collectionId)
            .select(COLUMN_ORDERED_COLLECTION_FILEID)
            .from(TABLE_ORDERED_COLLECTION_FILEIDS)
            .where()
            .isEqualTo(COLUMN_ORDERED_COLLECTION_POSITION, position)
            .limit(1)
}

/**
 * Recursive SQLite query that yields ordered file ids for the given collection.
 */
private fun QueryWrapper.orderedFileIdsInCollectionTable(collectionId: Long): QueryWrapper {
    // Walks the collection as a linked list. The seed is the entry with no previous_element_id, at
    // position 0, and each step adds the entry whose previous_element_id is the last element_id,
    // one position higher. Entries A, then B after A, then C after B get 0, 1 and 2. An entry not
    // reachable from the head gets no position.
    withRecursive(
            TABLE_ORDERED_COLLECTION_FILEIDS,
            COLUMN_ORDERED_COLLECTION_POSITION,
            "element_id",
            COLUMN_ORDERED_COLLECTION_FILEID
    ).`as`(
            QueryWrapper()
                    .select(
                            "0",
                            "element_id",
                            "file_id"
                    )
                    .from("file_collection_entries")
                    .where()
                    .isEqualTo(
                            "collection_id",
                            collectionId
                    )
                    .and()
                    .isNull("previous_element_id")
                    .unionAll()
                    .select(
                            "$TABLE_ORDERED_COLLECTION_FILEIDS.$COLUMN_ORDERED_COLLECTION_POSITION + 1",
                            "file_collection_entries.element_id",
                            "file_collection_entries.file_id"
                    )
                    .from("file_collection_entries", TABLE_ORDERED_COLLECTION_FILEIDS)
                    .where()
                    .rawString("file_collection_entries.previous_element_id = $TABLE_ORDERED_COLLECTION_FILEIDS.element_id ")
    )
    return this
}

/**
 * Reverse lookup of fileIdAtFileCollectionPosition: it yields the position for a file id, capped
 * at one row by LIMIT 1.
 */
fun positionOfFileInFileCollection(collectionId: Long, fileId: Long): QueryWrapper {
    return QueryWrapper()
            .orderedFileIdsInCollectionTable(collectionId)
            .select(COLUMN_ORDERED_COLLECTION_POSITION)
            .from(TABLE_ORDERED_COLLECTION_FILEIDS)
            .where()
            .isEqualTo(COLUMN_ORDERED_COLLECTION_FILEID, fileId)
            .limit(1)
}

fun QueryWrapper.orderByFileCollectionPosition(reverse: Boolean = false): QueryWrapper {
    // Needs ordered_position in scope, which joinOnFileCollection provides.
    if (reverse) {
        orderByDESC(COLUMN_ORDERED_COLLECTION_POSITION)
    } else {
        orderBy(COLUMN_ORDERED_COLLECTION_POSITION)
    }
    return this
}

fun QueryWrapper.orderByParentDepth(): QueryWrapper {
    // Sorts ascending, so depth 1 (the direct parent) comes first. It needs parent_relative_depth
    // from joinOnParentId or selectParentIds.
    return apply { orderBy(COLUMN_PARENT_DEPTH) }
}


fun QueryWrapper.orderByRelevance(additionalColumns: List<String> = listOf()): QueryWrapper {
    // Builds ORDER BY relevance followed by each extra column after a comma, e.g. ["name", "size"]
    // gives ORDER BY relevance,name,size. In SQLite FTS5 a lower rank is a better match, so
    // ascending order puts the best hits first.
    apply { rawString("ORDER BY $COLUMN_SEARCH_RELEVANCE") }
    if (additionalColumns.isNotEmpty()) {
        additionalColumns.forEachIndexed { index, column ->
            if (index == 0) {
                rawString(",")
            }
            rawString(column)
            if (index < additionalColumns.size - 1) {
                rawString(",")
            }
        }
    }
    return this
}

fun QueryWrapper.filterByFileCollection(collectionId: Long): QueryWrapper {
    // Membership test only: unlike joinOnFileCollection, it keeps the caller's order, adds no
    // position column and does not walk the ordered chain.
    return apply {
        `in`(
                "file_id",
                QueryWrapper()
                        .select("file_id")
                        .from("file_collection_entries")
                        .where()
                        .isEqualTo("collection_id", collectionId)
        )
    }
}

fun QueryWrapper.filterByChildrenOfRecursive(
        selectSubfolderIds: QueryWrapper.() -> QueryWrapper,
        parentFolderIdMatcher: QueryWrapper.() -> QueryWrapper
): QueryWrapper {
    val fileMetadataIdSelector = QueryWrapper()
    // selectSubfolderIds must run on the fresh wrapper before select(), so its WITH RECURSIVE
    // clause comes first in the subquery.
    selectSubfolderIds.invoke(fileMetadataIdSelector)
    // Collects ids of three kinds: entries inside any found subfolder, the subfolders themselves
    // as 'd' plus folder id, and direct matches of parentFolderIdMatcher. The outer IN then limits
    // the caller's rows to those ids.
    fileMetadataIdSelector
            .select("files_metadata.id")
            .from("files_metadata")
            .where()
            .inTable(
                    "parent_folder_id",
                    TABLE_NAME_FOLDER_IDS
            )
            .or()
            .`in`(
                    "files_metadata.id",
                    QueryWrapper()
                            .select("'d'||$COLUMN_NAME_FOLDER_IDS")
                            .from(TABLE_NAME_FOLDER_IDS)
            )
            .or()
            .parentFolderIdMatcher()
    `in`(
            "files_metadata.id",
            fileMetadataIdSelector
    )
    return this
}

fun QueryWrapper.offlineFilesOnly(): QueryWrapper {
    return apply { rawString(DatabaseContract.File.OFFLINE_FILES_ONLY_FILTER) }
}

fun QueryWrapper.offlineRootFoldersOnly(): QueryWrapper {
    // Keeps entries whose parent folder, as 'd' plus parent_folder_id, has no offline_access row.
    return apply {
        notIn(
                "'d'||parent_folder_id",
                QueryWrapper()
                        .select("entry_id")
                        .from("offline_access")
        )
    }
}

fun QueryWrapper.mountedFolderRoots(): QueryWrapper {
    // Matches folders not owned by the user that sit directly inside a folder the user owns.
    foldersOnly()
            .and()
            .isEqualTo("is_mine", false)
            .and()
            .`in`("'d'||parent_folder_id", USER_OWNED_FOLDERS_QUERY)
    return this
}

fun QueryWrapper.remoteFileCollectionsOnly(): QueryWrapper {
    return apply { isEqualTo("local", 0) }
}

inline fun QueryWrapper.filesCreatedAfter(timestamp: Long): QueryWrapper {
    // The created, modified and size bounds below are all inclusive, so pairing an after with a
    // before gives a closed range.
    return apply { moreOrEqual("created", timestamp) }
}

inline fun QueryWrapper.filesCreatedBefore(timestamp: Long): QueryWrapper {
    return apply { lessOrEqual("created", timestamp) }
}

inline fun QueryWrapper.filesModifiedAfter(timestamp: Long): QueryWrapper {
    return apply { moreOrEqual("modified", timestamp) }
}

inline fun QueryWrapper.filesModifiedBefore(timestamp: Long): QueryWrapper {
    return apply { lessOrEqual("modified", timestamp) }
}

inline fun QueryWrapper.filesSmallerThan(bytes: Long): QueryWrapper {
    return apply { lessOrEqual("size", bytes) }
}

inline fun QueryWrapper.filesLargerThan(bytes: Long): QueryWrapper {
    return apply { moreOrEqual("size", bytes) }
}

fun QueryWrapper.filesOnly(): QueryWrapper {
    return apply { isEqualTo("is_folder", false) }
}

fun QueryWrapper.foldersOnly(): QueryWrapper {
    return apply { isEqualTo("is_folder", true) }
}

fun QueryWrapper.ownedFilesOnly(): QueryWrapper {
    return apply { isEqualTo("is_mine", true) }
}

fun QueryWrapper.notOwnedFilesOnly(): QueryWrapper {
    return apply { isEqualTo("is_mine", false) }
}

fun QueryWrapper.encryptedFilesOnly(): QueryWrapper {
    return apply { isEqualTo("encrypted", true) }
}

fun QueryWrapper.plaintextFilesOnly(): QueryWrapper {
    return apply { isEqualTo("encrypted", false) }
}

fun QueryWrapper.favouritesOnly(): QueryWrapper {
    return apply { rawString(DatabaseContract.File.FAVORITES_ONLY_FILTER) }
}

fun QueryWrapper.noOfflineFiles(): QueryWrapper {
    // Raw condition on offline_state, so the query must make that column or alias available, for
    // example through the expansion in selectFiles.
    return apply { rawString("offline_state = 0") }
}

fun QueryWrapper.excludeSystemFiles(): QueryWrapper {
    // The conditions are joined with AND, so a name is kept only if it matches none of them: not
    // ending in .part or .db, not starting with . or ~, and not equal to __MACOSX.
    return apply {
        notLike("name", "%.part")
                .and()
                .notLike("name", ".%")
                .and()
                .notLike("name", "~%")
                .and()
                .notEquals("name", "__MACOSX")
                .and()
                .notLike("name", "%.db")
    }
}

fun QueryWrapper.onlySystemFiles(): QueryWrapper {
    return apply {
        // Counterpart of excludeSystemFiles with the same patterns ORed and bracketed, so it can
        // sit beside other conditions. Keep the two pattern lists in step.
        openBracket()
        like("name", "%.part")
                .or()
                .like("name", ".%")
                .or()
                .like("name", "~%")
                .or()
                .isEqualTo("name", "__MACOSX")
                .or()
                .like("name", "%.db")
        closingBracket()
    }
}


fun QueryWrapper.filterByEntryId(cloudEntryId: String): QueryWrapper {
    return apply {
        isEqualTo(
                "files_metadata.id",
                cloudEntryId
        )
    }
}

fun QueryWrapper.filterByCategory(category: Int): QueryWrapper {
    return apply { isEqualTo("category", category) }
}

fun QueryWrapper.filterBySiblingsOf(cloudEntryId: String): QueryWrapper {
    return apply {
        // Single-entry form of the Iterable overload, compared with = against the subquery's
        // parent_folder_id.
        isEqualToStatement(
                "parent_folder_id",
                QueryWrapper()
                        .select("parent_folder_id")
                        .from("files_metadata")
                        .where()
                        .isEqualTo(
                                "files_metadata.id",
                                cloudEntryId
                        )
        )
    }
}


private fun QueryWrapper.selectFilesMetadataSearchResults(selection: List<String>, searchColumns: List<String>, keywords: Collection<String>): QueryWrapper {
    // Each keyword becomes a quoted FTS5 prefix term ORed with the others. ["foo", "bar"] gives
    // "foo"* OR "bar"*, so foobar matches the first term.
    return selectFilesMetadataSearchResults(
            selection,
            searchColumns,
            keywords.joinToString(separator = " OR ") { "\"$it\"*" }
    )
}

private fun QueryWrapper.selectFilesMetadataSearchResults(selection: List<String>, searchColumns: List<String>, matchExpression: String): QueryWrapper {
    // Uses the FTS5 column-filter form {col1 col2}: expression. Comparing the table name with a
    // string is SQLite FTS5's equivalent of MATCH. For columns ["name"] and the terms above, the
    // value is {name}: "foo"* OR "bar"*.
    select(selection)
            .from("files_metadata_search")
            .where()
            .isEqualTo("files_metadata_search", "{${searchColumns.joinToString(separator = " ")}}: $matchExpression")
    return this
}


/**
 * Brackets the items and calls separator between each pair, defaulting to or(). An empty iterable
 * adds nothing.
 */
private inline fun <T> QueryWrapper.fold(items: Iterable<T>, separator: QueryWrapper.() -> Unit = { or() }, action: QueryWrapper.(T) -> Unit): QueryWrapper {
    items.forEachIndexed { index, t ->
        if (index == 0) {
            rawString(" ( ")
        }
        action(t)
        if (index < items.count() - 1) {
            separator()
        }
        if (index == items.count() - 1) {
            rawString(" ) ")
        }
    }
    return this
}

fun Iterable<String>.containsEncryptedColumns(): Boolean {
    // True as soon as any requested column is in ENCRYPTED_COLUMNS.
    return firstOrNull { ENCRYPTED_COLUMNS.contains(it) } != null
}

/**
 * Maps computed projection names to the SQL that yields them. The offline_state entry reads
 * offline_access, which joinOnOfflineAccess joins only when offline_state is requested.
 */
private val COMPUTED_FILE_COLUMNS = mapOf(
        "offline_state" to "ifnull( offline_access.status, 0) as offline_state",
        "favorite_state" to DatabaseContract.File.FAVORITE_STATUS_COLUMN_REPLACEMENT
)

private val ENCRYPTED_COLUMNS = setOf("name", "size", "content_type", "icon", "category")

/**
 * With PUBLICATION, threads may race to build the value, but only the first result is kept. That
 * one wrapper is embedded in every mountedFolderRoots query, so it must not be changed after
 * creation.
 */
private val USER_OWNED_FOLDERS_QUERY by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper().select("files_metadata.id")
            .from("files_metadata")
            .where()
            .isEqualTo("is_mine", true)
}

/**
 * Lists plaintext folders; both crypto filters use it to tell encrypted roots from nested entries.
 * It is shared the same way as USER_OWNED_FOLDERS_QUERY.
 */
private val NON_ENCRYPTED_FOLDERS_QUERY by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper().select("files_metadata.id")
            .from("files_metadata")
            .where()
            .isEqualTo("is_folder", 1)
            .and()
            .isEqualTo("encrypted", 0)
}
