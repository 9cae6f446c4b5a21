/*
 * Builds the SQL for changing file collections and their entries, and offers factories that turn
 * each statement into a reusable writer. Each SQL string is built lazily once and then shared.
 * Every create…Writer factory rejects a read-only database, compiles its statement once and
 * returns a StatementEntityWriter. Each write on that writer clears the bindings, binds the
 * entity's values in placeholder order and returns true only when a row changed. The caller closes
 * the writer. renameFileCollection instead compiles, runs and closes its own statement on each
 * call.
 */
package com.jallevo.file.internal

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallevo.database.CloseableEntityWriter
import com.jallevo.database.QueryWrapper
import com.jallevo.database.StatementEntityWriter
import com.jallevo.database.bindBoolean
import com.jallevo.database.bindDate
import com.jallevo.file.FileCollection
import com.jallevo.file.RemoteFile
import kotlin.LazyThreadSafetyMode.PUBLICATION

/**
 * Sets the seven columns in this order and matches on collection_id last, so the update writer
 * binds the values at 1–7 and the id at 8.
 */
private val SQL_UPDATE_COLLECTION: String by lazy(PUBLICATION) {
    QueryWrapper()
        .update("file_collections", listOf("name", "type", "created", "modified", "read_only", "is_mine", "size"), null)
        .where()
        .isEqualTo("collection_id", null)
        .sql
}

/**
 * The rename binds the new name at index 1 and the collection id at 2.
 */
private val SQL_RENAME_COLLECTION: String by lazy(PUBLICATION) {
    QueryWrapper()
        .update("file_collections", listOf("name"), null)
        .where()
        .isEqualTo("collection_id", null)
        .sql
}


private val SQL_DELETE_COLLECTION: String by lazy(PUBLICATION) {
    QueryWrapper()
        .delete()
        .from("file_collections")
        .where()
        .isEqualTo("collection_id", null)
        .sql
}


/**
 * Because of OR IGNORE, a duplicate entry adds no row, and the append writer then returns false
 * instead of throwing.
 */
private val SQL_APPEND_ENTRY_TO_COLLECTION: String by lazy(PUBLICATION) {
    QueryWrapper().insertOrIgnore("file_collection_entries", "collection_id", "file_id").sql
}

/**
 * Copies collection_id from the anchor file's existing entry and stores that entry's element_id as
 * previous_element_id. For example, if file 42 in collection 7 has element_id 3, the new row
 * becomes (7, newFile, previous=3). If the anchor is not in the collection, the SELECT yields no
 * rows and nothing is inserted. LIMIT 1 inserts at most one row even if the anchor appears more
 * than once.
 */
private val SQL_INSERT_ENTRY_TO_COLLECTION_AFTER_FILE_ID: String by lazy(PUBLICATION) {
    "INSERT OR IGNORE INTO file_collection_entries( collection_id, file_id, previous_element_id ) SELECT collection_id, ?, element_id  FROM file_collection_entries WHERE collection_id = ? AND file_id = ? LIMIT 1"
}

/**
 * Mirrors the insert-after query, but the anchor entry's element_id goes into next_element_id, so
 * the new entry is linked before the anchor.
 */
private val SQL_INSERT_ENTRY_TO_COLLECTION_BEFORE_FILE_ID: String by lazy(PUBLICATION) {
    "INSERT OR IGNORE INTO file_collection_entries( collection_id, file_id, next_element_id ) SELECT collection_id, ?, element_id  FROM file_collection_entries WHERE collection_id = ? AND file_id = ? LIMIT 1"
}

/**
 * Removes every entry that matches the collection and file pair.
 */
private val SQL_DELETE_ENTRY_FROM_COLLECTION: String by lazy(PUBLICATION) {
    QueryWrapper()
        .delete()
        .from("file_collection_entries")
        .where()
        .isEqualTo("collection_id", null)
        .and()
        .isEqualTo("file_id", null)
        .sql
}

/**
 * The nine columns fix the binding indices 1–9 used by the create writer, and the caller supplies
 * collection_id.
 */
internal val SQL_INSERT_COLLECTION: String by lazy(PUBLICATION) {
    QueryWrapper().insert(
        "file_collections",
        "collection_id",
        "name",
        "type",
        "created",
        "modified",
        "read_only",
        "local",
        "is_mine",
        "size"
    ).sql
}

// Local collections get the next free negative id, below the smallest existing one.
internal val SQL_INSERT_LOCAL_COLLECTION: String by lazy(PUBLICATION) {
    // Example: with existing ids -1 and -4, MIN is -4 and the new id is -5. With no negative ids,
    // COALESCE gives -1 and the new id is -2. The five ? take name, type, created, modified and
    // read_only, and size is always -1.
    QueryWrapper().insert(
        "file_collections",
        QueryWrapper().select("(SELECT COALESCE(MIN(collection_id), -1) FROM file_collections WHERE collection_id < 0) - 1", "?", "?", "?", "?", "?", "-1"),
        "collection_id",
        "name",
        "type",
        "created",
        "modified",
        "read_only",
        "size"
    ).sql
}

private const val MAX_LOCAL_COLLECTION_INSERT_RETRIES = 5

/**
 * Inserts the collection with the id the caller gives. A constraint conflict is not caught here,
 * unlike in the append writer.
 */
@Throws(IllegalArgumentException::class)
fun <F : RemoteFile> SupportSQLiteDatabase.createFileCollectionCreateWriter(): CloseableEntityWriter<FileCollection<out F>> {
    val sql = SQL_INSERT_COLLECTION
    require(!isReadOnly) { "Provided database is read-only." }
    return compileStatement(sql).run {
        object : StatementEntityWriter<FileCollection<out F>>(this) {
            override fun write(entity: FileCollection<out F>): Boolean {
                // Clearing first means no value from an earlier write stays bound to this
                // statement.
                statement.clearBindings()

                val collection = entity
                statement.bindLong(1, collection.id)
                statement.bindString(2, collection.name)
                // The type is stored as its numeric value, not as a name.
                statement.bindLong(3, collection.type.value.toLong())
                statement.bindDate(4, collection.created)
                statement.bindDate(5, collection.modified)
                statement.bindBoolean(6, collection.readOnly)
                statement.bindBoolean(7, collection.localOnly)
                statement.bindBoolean(8, collection.isMine)
                statement.bindLong(9, collection.size.toLong())

                // True when the INSERT wrote a row.
                return statement.executeUpdateDelete() > 0
            }
        }
    }
}

/**
 * The entity is a collection id, and write returns false when no collection has that id.
 */
fun SupportSQLiteDatabase.createFileCollectionDeleteWriter(): CloseableEntityWriter<Long> {
    val sql = SQL_DELETE_COLLECTION
    require(!isReadOnly) { "Provided database is read-only." }
    return compileStatement(sql).run {
        object : StatementEntityWriter<Long>(this) {
            override fun write(entity: Long): Boolean {
                statement.clearBindings()
                statement.bindLong(1, entity)
                return statement.executeUpdateDelete() > 0
            }
        }
    }
}

/**
 * Rows are matched by id, and the id itself is never changed. localOnly is not in the SET list, so
 * the stored local flag is kept.
 */
fun <F : RemoteFile> SupportSQLiteDatabase.createFileCollectionUpdateWriter(): CloseableEntityWriter<FileCollection<out F>> {
    val sql = SQL_UPDATE_COLLECTION
    require(!isReadOnly) { "Provided database is read-only." }
    return compileStatement(sql).run {
        object : StatementEntityWriter<FileCollection<out F>>(this) {
            override fun write(entity: FileCollection<out F>): Boolean {
                statement.clearBindings()
                val collection = entity
                statement.bindString(1, collection.name)
                statement.bindLong(2, collection.type.value.toLong())
                statement.bindDate(3, collection.created)
                statement.bindDate(4, collection.modified)
                statement.bindBoolean(5, collection.readOnly)
                statement.bindBoolean(6, collection.isMine)
                statement.bindLong(7, collection.size.toLong())
                // The id is bound last because it fills the WHERE placeholder that follows the
                // seven SET values.
                statement.bindLong(8, collection.id)

                return statement.executeUpdateDelete() > 0
            }
        }
    }
}

/**
 * This path has no read-only check. It returns false when no collection has collectionId.
 */
fun SupportSQLiteDatabase.renameFileCollection(collectionId: Long, newName: String): Boolean {
    return compileStatement(SQL_RENAME_COLLECTION).use { stmt ->
        stmt.bindString(1, newName)
        stmt.bindLong(2, collectionId)
        stmt.executeUpdateDelete() > 0
    }
}


/**
 * The writer is bound to one collection, and each write adds the given file id to it.
 */
internal fun SupportSQLiteDatabase.createFileCollectionEntryAppendWriter(collectionId: Long): CloseableEntityWriter<Long> {
    val sql = SQL_APPEND_ENTRY_TO_COLLECTION
    require(!isReadOnly) { "Provided database is read-only." }
    return compileStatement(sql).run {
        object : StatementEntityWriter<Long>(this) {
            override fun write(entity: Long): Boolean {
                statement.clearBindings()

                val fileId = entity
                statement.bindLong(1, collectionId)
                statement.bindLong(2, fileId)

                // Constraint violations are reported as "nothing written".
                return try {
                    // OR IGNORE absorbs uniqueness conflicts as zero changes. The catch also turns
                    // other constraint failures, such as foreign-key violations that OR IGNORE
                    // does not suppress, into false.
                    statement.executeUpdateDelete() > 0
                } catch (e: SQLiteConstraintException) {
                    false
                }
            }
        }
    }
}

/**
 * Both the collection and the anchor file are fixed for the writer's lifetime, and each write
 * inserts one file after that anchor. Constraint exceptions are not caught here and reach the
 * caller.
 */
internal fun SupportSQLiteDatabase.createFileCollectionEntryInsertAfterWriter(collectionId: Long, afterFileId: Long): CloseableEntityWriter<Long> {
    val sql = SQL_INSERT_ENTRY_TO_COLLECTION_AFTER_FILE_ID
    require(!isReadOnly) { "Provided database is read-only." }
    return compileStatement(sql).run {
        object : StatementEntityWriter<Long>(this) {
            override fun write(entity: Long): Boolean {
                statement.clearBindings()

                val fileId = entity
                // The binding order follows the query: new file id, then collection id, then
                // anchor file id.
                statement.bindLong(1, fileId)
                statement.bindLong(2, collectionId)
                statement.bindLong(3, afterFileId)

                return statement.executeUpdateDelete() > 0
            }
        }
    }
}

/**
 * Same as the insert-after writer, but the new entry is placed before beforeFileId. It returns
 * false when that anchor has no entry in the collection.
 */
internal fun SupportSQLiteDatabase.createFileCollectionEntryInsertBeforeWriter(collectionId: Long, beforeFileId: Long): CloseableEntityWriter<Long> {
    val sql = SQL_INSERT_ENTRY_TO_COLLECTION_BEFORE_FILE_ID
    require(!isReadOnly) { "Provided database is read-only." }
    return compileStatement(sql).run {
        object : StatementEntityWriter<Long>(this) {
            override fun write(entity: Long): Boolean {
                statement.clearBindings()

                val fileId = entity
                statement.bindLong(1, fileId)
                statement.bindLong(2, collectionId)
                statement.bindLong(3, beforeFileId)

                return statement.executeUpdateDelete() > 0
            }
        }
    }
}

/**
 * Each write removes the given file from the fixed collection, and returns false if the file was
 * not in it.
 */
internal fun SupportSQLiteDatabase.createFileCollectionEntryDeleteWriter(collectionId: Long): CloseableEntityWriter<Long> {
    val sql = SQL_DELETE_ENTRY_FROM_COLLECTION
    require(!isReadOnly) { "Provided database is read-only." }
    return compileStatement(sql).run {
        object : StatementEntityWriter<Long>(this) {
            override fun write(entity: Long): Boolean {
                statement.clearBindings()

                val fileId = entity
                statement.bindLong(1, collectionId)
                statement.bindLong(2, fileId)

                return statement.executeUpdateDelete() > 0
            }
        }
    }
}
