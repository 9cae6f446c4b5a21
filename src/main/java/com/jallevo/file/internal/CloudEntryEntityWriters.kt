/*
 * Builds the SQL for the files_metadata table once, lazily, and wraps compiled statements in
 * writers that insert, update or delete one entity per write call. Each factory checks that the
 * database is writable, compiles one statement and hands it to a StatementEntityWriter, which
 * reuses it for every write. Each write clears the previous bindings, binds the entity's values by
 * placeholder number and runs the statement. A write returns true when at least one row changed;
 * with throwOnConstraintViolation off, a SQLiteConstraintException becomes false instead of
 * propagating. The two bind helpers share one placeholder layout, so the insert and update writers
 * differ only in the id bound at 47.
 */
@file:JvmName("CloudEntryEntityWriters")

package com.jallevo.file.internal

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.jallevo.database.CloseableEntityWriter
import com.jallevo.database.QueryWrapper
import com.jallevo.database.StatementEntityWriter
import com.jallevo.database.bindBoolean
import com.jallevo.database.bindDate
import com.jallevo.database.bindStringOrNull
import com.jallevo.database.filterByChildrenOfRecursive
import com.jallevo.database.selectSubfolderIds
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.Metadata

/**
 * Names of the recursive common table and its single column in SQL_UPDATE_FOLDER_PERMISSIONS; the
 * recursive step joins against them by these names.
 */
private const val TABLE_NAME_FOLDER_IDS = "temp_folder_ids"
private const val COLUMN_NAME_FOLDER_IDS = "temp_folder_ids_column"

/**
 * Deletes by id. The writers below bind the id at index 1 and report success only when a row was
 * removed, so deleting an unknown id yields false rather than an error.
 */
internal val SQL_DELETE_ENTRY_BY_ID: String by lazy {
    QueryWrapper()
        .delete()
        .from("files_metadata")
        .where()
        .isEqualTo("id", null)
        .sql
}

/**
 * The 46 columns here and in the update list below share one order, which fixes the placeholder
 * numbers used by both bind helpers. PUBLICATION mode lets racing threads each build the string,
 * but only one result is kept.
 */
private val SQL_INSERT_METADATA_STATEMENT: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
        .insert(
            "files_metadata", "id", "is_folder", "parent_folder_id", "name", "created", "modified", "icon",
            "encrypted", "is_shared", "can_read", "can_modify", "can_create", "can_delete", "can_manage", "is_mine",
            "owner_id", "folder_id", "file_id", "size", "content_type", "category", "hash", "thumb", "date_taken",
            "song", "album", "artist", "is_mount", "genre", "duration", "track_number", "is_public",
            "is_public_root", "is_device_backup_root", "is_device_backup", "is_backup_root", "is_backup",
            "image_width", "image_height", "audio_sample_rate", "audio_codec", "audio_bit_rate", "video_codec",
            "video_bit_rate", "fps", "rotate"
        )
        .sql
}

/**
 * Sets all 46 columns, id included, from placeholders 1 to 46 and matches the row by the id at 47.
 * The update writers bind the same id to both, so the row's key does not change.
 */
private val SQL_UPDATE_METADATA_STATEMENT: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
        .update(
            "files_metadata",
            listOf(
                "id", "is_folder", "parent_folder_id", "name", "created", "modified", "icon",
                "encrypted", "is_shared", "can_read", "can_modify", "can_create", "can_delete", "can_manage", "is_mine",
                "owner_id", "folder_id", "file_id", "size", "content_type", "category", "hash", "thumb", "date_taken",
                "song", "album", "artist", "is_mount", "genre", "duration", "track_number", "is_public",
                "is_public_root", "is_device_backup_root", "is_device_backup", "is_backup_root", "is_backup",
                "image_width", "image_height", "audio_sample_rate", "audio_codec", "audio_bit_rate", "video_codec",
                "video_bit_rate", "fps", "rotate"
            ),
            null
        )
        .where()
        .isEqualTo("id", null)
        .sql
}

/**
 * The five permission columns are listed in a different order from the insert list (create and
 * delete come before modify), so callers must bind them in this order, not the one used by the
 * bind helpers.
 */
internal val SQL_UPDATE_FILE_PERMISSIONS: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
        .update(
            "files_metadata",
            listOf(
                "can_read",
                "can_create",
                "can_delete",
                "can_modify",
                "can_manage"
            ),
            null
        )
        .where()
        .isEqualTo("id", null)
        .sql
}

/**
 * The recursive part first takes the folder_id of rows whose parent_folder_id or id matches the
 * bound values. It then repeatedly adds the folder_id of each folder row whose parent_folder_id is
 * already in temp_folder_ids. For folder 7 holding folder 8, which holds folder 9, the seed yields
 * 8 and the recursion adds 9. UNION drops duplicates, so the recursion stops once no new ids
 * appear, even if the tree has a loop. The update sets the permission columns in the same order as
 * SQL_UPDATE_FILE_PERMISSIONS.
 */
internal val SQL_UPDATE_FOLDER_PERMISSIONS: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
    QueryWrapper()
        .withRecursive(TABLE_NAME_FOLDER_IDS, COLUMN_NAME_FOLDER_IDS)
        .`as`(
            QueryWrapper()
                .select("folder_id")
                .from("files_metadata")
                .where()
                .isEqualTo("parent_folder_id", null).or().isEqualTo("id", null)
                .union(
                    QueryWrapper()
                        .select("folder_id")
                        .from("files_metadata", TABLE_NAME_FOLDER_IDS)
                        .where().rawString(" is_folder = 1 ").and()
                        .rawString(" parent_folder_id = $TABLE_NAME_FOLDER_IDS.$COLUMN_NAME_FOLDER_IDS ")
                )
        )
        .update(
            "files_metadata",
            listOf(
                "can_read",
                "can_create",
                "can_delete",
                "can_modify",
                "can_manage"
            ),
            null
        )
        .where()
        .isEqualTo("id", null)
        .sql
}

// ?1 is the new modified timestamp, ?2 the folder id; older timestamps are the only ones replaced.
internal val SQL_UPDATE_FOLDER_MODIFIED: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
    // Numbered placeholders let the bound values come in a different order from their order in the
    // text. The id is compared with 'd' joined to ?2, so binding 42 as ?2 matches only the row
    // whose id is 'd42'.
    QueryWrapper()
        .update("files_metadata", listOf("modified"), null)
        .where()
        .rawString("id='d'||?2")
        .and()
        .rawString("modified < ?1")
        .sql
}

internal val SQL_UPDATE_FOLDER_IS_BACKUP_RECURSIVE: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
    // One predicate is shared by the subfolder selection and the outer filter, so a change to it
    // applies to both parts of the recursive filter.
    val filterPredicate: QueryWrapper.() -> QueryWrapper = {
        isEqualTo("parent_folder_id", null)
    }
    QueryWrapper()
        .update("files_metadata", listOf("is_backup"), null)
        .where()
        .filterByChildrenOfRecursive({
            selectSubfolderIds(filterPredicate)
        }, filterPredicate).sql
}

/**
 * Placeholders 1 to 46 follow the column order of the insert and update lists, so a column added
 * or moved there must be renumbered here. Columns 24 to 31 and 38 to 46 are never bound here, so
 * they are always written as NULL, which an update also applies to an existing row.
 */
// Int columns (icon, category, sizes) bound through the Long form.
private fun SupportSQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())

/**
 * Fills placeholders from a DetailedCloudEntry on a statement whose bindings the caller has just
 * cleared; every placeholder left unbound stays NULL. Owner id is bound only for entries that are
 * not the user's own. The folder columns (17, 33 to 36) are bound only for folders and the file
 * columns (18 to 23) only for files. So a folder row gets NULL file_id, size and hash, and a file
 * row gets NULL folder_id. A null content type also leaves column 20 NULL.
 */
private fun bindDetailedCloudEntryToInsertUpdateStatement(
    statement: SupportSQLiteStatement,
    entry: DetailedCloudEntry
) {
    statement.bindString(1, entry.id)
    statement.bindBoolean(2, entry.isFolder)
    statement.bindLong(3, entry.parentFolderId)
    statement.bindString(4, entry.name)
    statement.bindDate(5, entry.createdDate)
    statement.bindDate(6, entry.lastModifiedDate)
    statement.bindLong(7, entry.iconId)
    statement.bindBoolean(8, entry.isEncrypted)
    statement.bindBoolean(9, entry.isShared)
    statement.bindBoolean(10, entry.canRead)
    statement.bindBoolean(11, entry.canModify)
    statement.bindBoolean(12, entry.canCreate)
    statement.bindBoolean(13, entry.canDelete)
    statement.bindBoolean(14, entry.canManage)
    statement.bindBoolean(15, entry.isMine)
    statement.bindBoolean(32, entry.isPublic)
    statement.bindBoolean(37, entry.isBackup)

    if (!entry.isMine) {
        statement.bindLong(16, entry.ownerId)
    }
    if (entry.isFolder) {
        val folder = entry.asFolder()
        statement.bindLong(17, folder.folderId)
        statement.bindBoolean(33, folder.isPublicRoot)
        statement.bindBoolean(
            34,
            folder.isBackupDevicesRoot
        )
        statement.bindBoolean(35, folder.isBackupDevice)
        statement.bindBoolean(36, folder.isBackupRoot)
    } else {
        val file = entry.asFile()
        statement.bindLong(18, file.fileId)
        statement.bindLong(19, file.size)
        file.contentType?.let {
            statement.bindString(20, it)
        }
        statement.bindLong(21, file.category)
        statement.bindLong(22, file.hash)
        statement.bindBoolean(23, file.hasThumb)
    }
}

/**
 * Same layout as the DetailedCloudEntry binder, but Metadata also carries media details. It fills
 * is_mount (28) for folders, and columns 24 to 31 and 38 to 46 for files.
 */
private fun bindMetadataToInsertUpdateStatement(
    statement: SupportSQLiteStatement,
    metadata: Metadata
) {
    statement.bindString(1, metadata.id)
    statement.bindBoolean(2, metadata.isFolder)
    statement.bindLong(3, metadata.parentFolderId)
    statement.bindString(4, metadata.name)
    statement.bindLong(
        5,
        metadata.createdTimestamp
    )
    statement.bindLong(
        6,
        metadata.modifiedTimestamp
    )
    statement.bindLong(7, metadata.iconId)
    statement.bindBoolean(8, metadata.isEncrypted)
    statement.bindBoolean(9, metadata.isShared)
    statement.bindBoolean(10, metadata.canRead)
    statement.bindBoolean(11, metadata.canModify)
    statement.bindBoolean(12, metadata.canCreate)
    statement.bindBoolean(13, metadata.canDelete)
    statement.bindBoolean(14, metadata.canManage)
    statement.bindBoolean(15, metadata.isMine)
    statement.bindBoolean(32, metadata.isPublic)
    statement.bindBoolean(37, metadata.isBackup)

    // Here -1 marks a missing owner instead of isMine. An own entry that still carries an owner id
    // therefore gets it stored, unlike in the DetailedCloudEntry binder.
    if (metadata.ownerId != -1L)
        statement.bindLong(16, metadata.ownerId)

    if (metadata.isFolder) {
        statement.bindLong(17, metadata.folderId)
        statement.bindBoolean(28, metadata.isMount)
        statement.bindBoolean(33, metadata.isPublicRoot)
        statement.bindBoolean(
            34,
            metadata.isBackupDevicesRoot
        )
        statement.bindBoolean(35, metadata.isBackupDevice)
        statement.bindBoolean(36, metadata.isBackupRoot)
    } else {
        statement.bindLong(18, metadata.fileId)
        statement.bindLong(19, metadata.size)
        statement.bindStringOrNull(20, metadata.contentType)
        statement.bindLong(21, metadata.category)
        statement.bindLong(22, metadata.hash)
        statement.bindBoolean(23, metadata.hasThumb)

        // A taken time of 0 counts as unknown and leaves date_taken NULL rather than storing 0.
        if (metadata.taken != 0L)
            statement.bindLong(24, metadata.taken)

        statement.bindStringOrNull(25, metadata.audioTitle)
        statement.bindStringOrNull(26, metadata.audioAlbum)
        statement.bindStringOrNull(27, metadata.audioArtist)
        statement.bindStringOrNull(29, metadata.audioGenre)

        // Each nullable numeric value is bound only when present. A null one leaves its column
        // NULL because the writer cleared all bindings before this call.
        metadata.mediaDuration?.let {
            statement.bindDouble(30, it)
        }
        metadata.trackNumber?.let {
            statement.bindLong(31, it.toLong())
        }
        // Width, height and rotate are bound for every file, so a file with no image data stores
        // whatever values those properties hold, not NULL.
        statement.bindLong(38, metadata.width)
        statement.bindLong(39, metadata.height)
        metadata.audioSampleRate?.let {
            statement.bindLong(40, it.toLong())
        }
        statement.bindStringOrNull(41, metadata.audioCodec)
        metadata.audioBitRate?.let {
            statement.bindLong(42, it.toLong())
        }
        statement.bindStringOrNull(43, metadata.videoCodec)
        metadata.videoBitRate?.let {
            statement.bindLong(44, it.toLong())
        }
        metadata.fps?.let {
            statement.bindDouble(45, it.toDouble())
        }
        statement.bindLong(46, metadata.rotate)
    }
}

/**
 * Typed delete writer for any CloudEntry subtype; it deletes by the entry's id only. The read-only
 * check runs before compiling, so a read-only database fails with IllegalArgumentException and no
 * statement is created. The returned writer is closeable and holds the compiled statement.
 */
internal fun <T : CloudEntry> SupportSQLiteDatabase.createCloudEntryDeleteWriter(
    throwOnConstraintViolation: Boolean = true
): CloseableEntityWriter<T> {
    val sql = SQL_DELETE_ENTRY_BY_ID
    require(!isReadOnly) { "Provided database is read-only." }
    return CloudEntryDeleteWriter(
        throwOnConstraintViolation,
        compileStatement(sql)
    )
}

/**
 * Deletes by a raw id string, for callers that only have ids; otherwise it behaves like the typed
 * delete writer.
 */
internal fun SupportSQLiteDatabase.createCloudEntryIdDeleteWriter(
    throwOnConstraintViolation: Boolean = true
): CloseableEntityWriter<String> {
    val sql = SQL_DELETE_ENTRY_BY_ID
    require(!isReadOnly) { "Provided database is read-only." }
    return object : StatementEntityWriter<String>(compileStatement(sql)) {
        override fun write(o: String): Boolean {
            // The statement is reused across writes, so the previous write's bindings are cleared
            // first.
            statement.clearBindings()
            statement.bindString(1, o as String)
            // When constraint violations are tolerated, only SQLiteConstraintException is turned
            // into false; any other SQLite error still propagates. The same pattern repeats in
            // every writer below.
            return if (throwOnConstraintViolation) {
                statement.executeUpdateDelete() > 0
            } else {
                try {
                    statement.executeUpdateDelete() > 0
                } catch (ex: SQLiteConstraintException) {
                    false
                }
            }
        }
    }
}

/**
 * executeUpdateDelete reports rows changed, which for this insert is 1 on success, so the write
 * returns true. Whether a repeated id fails depends on the table's constraints.
 */
internal fun SupportSQLiteDatabase.createDetailedCloudEntryWriterForInsert(
    throwOnConstraintViolation: Boolean = true
): CloseableEntityWriter<DetailedCloudEntry> {
    val sql = SQL_INSERT_METADATA_STATEMENT
    require(!isReadOnly) { "Provided database is read-only." }
    return object : StatementEntityWriter<DetailedCloudEntry>(compileStatement(sql)) {
        override fun write(o: DetailedCloudEntry): Boolean {
            // Clearing matters most here: without it, a folder written after a file would keep the
            // file's size, hash and content type in its unbound columns.
            statement.clearBindings()
            bindDetailedCloudEntryToInsertUpdateStatement(
                statement,
                o as DetailedCloudEntry
            )
            return if (throwOnConstraintViolation) {
                statement.executeUpdateDelete() > 0
            } else {
                try {
                    statement.executeUpdateDelete() > 0
                } catch (ex: SQLiteConstraintException) {
                    false
                }
            }
        }
    }
}

/**
 * Updates the row whose id equals the entry's id. No row is inserted when none matches, so the
 * write returns false for an unknown id.
 */
internal fun SupportSQLiteDatabase.createDetailedCloudEntryWriterForUpdate(
    throwOnConstraintViolation: Boolean = true
): CloseableEntityWriter<DetailedCloudEntry> {
    val sql = SQL_UPDATE_METADATA_STATEMENT
    require(!isReadOnly) { "Provided database is read-only." }
    return object : StatementEntityWriter<DetailedCloudEntry>(compileStatement(sql)) {
        override fun write(o: DetailedCloudEntry): Boolean {
            statement.clearBindings()
            val detailedCloudEntry = o as DetailedCloudEntry
            bindDetailedCloudEntryToInsertUpdateStatement(
                statement,
                detailedCloudEntry
            )
            // The helper stops at 37, so the WHERE id placeholder at 47 is bound here with the
            // same id as placeholder 1.
            statement.bindString(47, detailedCloudEntry.id)
            return if (throwOnConstraintViolation) {
                statement.executeUpdateDelete() > 0
            } else {
                try {
                    statement.executeUpdateDelete() > 0
                } catch (ex: SQLiteConstraintException) {
                    false
                }
            }
        }
    }
}

/**
 * Insert writer for Metadata, which fills the media columns that the DetailedCloudEntry insert
 * leaves NULL.
 */
internal fun SupportSQLiteDatabase.createMetadataWriterForInsert(
    throwOnConstraintViolation: Boolean = true
): CloseableEntityWriter<Metadata> {
    val sql = SQL_INSERT_METADATA_STATEMENT
    require(!isReadOnly) { "Provided database is read-only." }
    return object : StatementEntityWriter<Metadata>(compileStatement(sql)) {
        override fun write(o: Metadata): Boolean {
            statement.clearBindings()
            bindMetadataToInsertUpdateStatement(statement, o as Metadata)
            return if (throwOnConstraintViolation) {
                statement.executeUpdateDelete() > 0
            } else {
                try {
                    statement.executeUpdateDelete() > 0
                } catch (ex: SQLiteConstraintException) {
                    false
                }
            }
        }
    }
}

/**
 * Update writer for Metadata. Like the DetailedCloudEntry update, it returns false when no row has
 * the given id and never inserts one.
 */
internal fun SupportSQLiteDatabase.createMetadataWriterForUpdate(
    throwOnConstraintViolation: Boolean = true
): CloseableEntityWriter<Metadata> {
    val sql = SQL_UPDATE_METADATA_STATEMENT
    require(!isReadOnly) { "Provided database is read-only." }
    return object : StatementEntityWriter<Metadata>(compileStatement(sql)) {
        override fun write(o: Metadata): Boolean {
            statement.clearBindings()
            val metadata = o as Metadata
            bindMetadataToInsertUpdateStatement(statement, metadata)
            // WHERE id placeholder, bound with the same value as placeholder 1 so the key stays
            // unchanged.
            statement.bindString(47, metadata.id)

            return if (throwOnConstraintViolation) {
                statement.executeUpdateDelete() > 0
            } else {
                try {
                    statement.executeUpdateDelete() > 0
                } catch (ex: SQLiteConstraintException) {
                    false
                }
            }
        }
    }
}

/**
 * Delete writer used by createCloudEntryDeleteWriter. It keeps the constraint flag and binds only
 * the entry's id, so any CloudEntry subtype can be deleted through one statement.
 */
private class CloudEntryDeleteWriter<T : CloudEntry>(
    private val throwOnConstraintViolation: Boolean,
    stmt: SupportSQLiteStatement
) : StatementEntityWriter<T>(stmt) {

    override fun write(o: T): Boolean {
        statement.clearBindings()
        statement.bindString(1, (o as CloudEntry).id)

        return if (throwOnConstraintViolation) {
            statement.executeUpdateDelete() > 0
        } else {
            try {
                statement.executeUpdateDelete() > 0
            } catch (ex: SQLiteConstraintException) {
                false
            }
        }
    }
}
