/*
 * Keeps cloud entry exclusions in a SQLite table, one row per exclusion holding a group id, an
 * integer type code and the exclusion's JSON, and serves them through the
 * CloudEntryExclusionsStore interface. Writes go through add and remove, and when a statement
 * reports at least one affected row the group id is emitted on a shared flow that changes()
 * returns. Reads go through scan, which either reuses the plain select or builds a filtered one,
 * then decodes each row's JSON with the serializer chosen by its type code and passes it to a
 * callback. Private top-level lookups map exclusion instances and classes to type codes and
 * serializers, so the type column, the filters and the decoding all depend on these same tables.
 */
package com.jallevo.file.internal

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.database.DatabaseContract.CloudEntryExclusions
import com.jallevo.database.QueryWrapper
import com.jallevo.database.queryAsync
import com.jallevo.file.CloudEntryExclusionsStore
import com.jallevo.files.memories.CloudEntryExclusion
import kotlin.io.use
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.serialization.json.Json
import com.jallevo.files.memories.DateCreatedRangeExclusion
import com.jallevo.files.memories.FileExclusion
import com.jallevo.files.memories.FolderExclusion
import com.jallevo.files.memories.ParentFolderExclusion
import kotlinx.serialization.KSerializer

/**
 * JvmOverloads adds a one-argument constructor for Java callers that falls back to Dispatchers.IO
 * for all database work.
 */
internal class DatabaseCloudEntryExclusionsStore @JvmOverloads constructor(
    internal val driver: SupportSQLiteOpenHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CloudEntryExclusionsStore {

    /**
     * With replay 0, a collector that subscribes late misses earlier changes. The 10-slot buffer
     * lets emit return without waiting while collectors fall behind, and emit suspends once those
     * slots are full.
     */
    private val _changes =
        MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 10)
    private val changes: SharedFlow<String> = _changes.asSharedFlow()

    /**
     * Properties still at their default values are left out of the JSON. remove matches the Data
     * column by exact text, so add and remove must both encode with this instance.
     */
    private val json: Json = Json {
        encodeDefaults = false
    }

    /**
     * OR IGNORE skips a row that breaks a table constraint instead of throwing, so the update
     * count is 0 and add returns false without emitting.
     */
    private val insertStatement = """
        INSERT OR IGNORE INTO ${CloudEntryExclusions}(${CloudEntryExclusions.Columns.GroupId},${CloudEntryExclusions.Columns.Type},${CloudEntryExclusions.Columns.Data}) VALUES(?,?,?)
    """.trimIndent()

    /**
     * All three columns must match, so the JSON must be byte-for-byte what add stored.
     */
    private val deleteStatement = """
        DELETE FROM ${CloudEntryExclusions} WHERE ${CloudEntryExclusions.Columns.GroupId} = ? AND ${CloudEntryExclusions.Columns.Type}=? AND ${CloudEntryExclusions.Columns.Data}=?
    """.trimIndent()

    /**
     * Column order fixes the cursor indexes 0, 1 and 2 that the cursor-based scan reads.
     */
    internal val scanStatement = SimpleSQLiteQuery(
        """
       SELECT ${CloudEntryExclusions.Columns.GroupId},${CloudEntryExclusions.Columns.Type},${CloudEntryExclusions.Columns.Data} FROM ${CloudEntryExclusions}
    """.trimIndent()
    )

    override suspend fun scan(
        groupIds: Set<String>?,
        types: Set<KClass<out CloudEntryExclusion>>?,
        limit: Int?,
        action: suspend (groupId: String, exclusion: CloudEntryExclusion) -> Unit
    ) = withContext(dispatcher) {
        // A limit of Int.MAX_VALUE counts as no limit only when there are no filters. For example,
        // scan(setOf("g"), null, Int.MAX_VALUE) still builds a query and passes that limit on.
        val query = if (groupIds == null && types == null && (limit == null || limit == Int.MAX_VALUE)) {
            scanStatement
        } else {
            QueryWrapper().apply {
                rawString(scanStatement.sql)
                // where is added only when a filter follows, and and only when both filters are
                // present.
                if (groupIds != null || types != null) {
                    where()
                }
                if (groupIds != null) {
                    `in`(CloudEntryExclusions.Columns.GroupId.columnName, groupIds)
                }
                if (types != null) {
                    if (groupIds != null) {
                        and()
                    }
                    // Classes become type codes through the class lookup, which throws
                    // IllegalArgumentException for a class other than the four known ones.
                    `in`(CloudEntryExclusions.Columns.Type.columnName, types.map { type -> type.dataType })
                }
                if (limit != null) {
                    limit(limit)
                }
            }
        }

        val database = driver.readableDatabase
        // use closes the cursor even if the action throws or the coroutine is cancelled.
        database.queryAsync(query).use {
            scan(it, action)
        }
    }

    internal suspend fun scan(
        cursor: Cursor,
        action: suspend (groupId: String, exclusion: CloudEntryExclusion) -> Unit
    ) {
        // With no Job in the context, the loop reads until the cursor runs out. A cancelled job
        // ends the loop quietly at the check, and ensureActive throws if cancellation arrives
        // after the check.
        val job = currentCoroutineContext()[Job]
        while (job?.isActive != false && cursor.moveToNext()) {
            job?.ensureActive()
            val groupId = cursor.getString(0)
            val type = cursor.getInt(1)
            val data = cursor.getString(2)
            // The type code picks the serializer, and an unknown code fails with error("Unexpected
            // data type").
            val exclusion: CloudEntryExclusion = json.decodeFromString(type.serializer(), data)
            action(groupId, exclusion)
        }
    }

    /**
     * The insert runs in a non-exclusive transaction that commits only if the statement completes.
     * endTransaction in finally ends it even on failure, and the emit comes after, so collectors
     * are told only once the row is committed.
     */
    override suspend fun add(exclusion: CloudEntryExclusion, groupId: String): Boolean {
        return withContext(dispatcher) {
            val database = driver.writableDatabase
            database.beginTransactionNonExclusive()
            val result = try {
                val updated = driver.writableDatabase.compileStatement(insertStatement).use { statement ->
                    statement.clearBindings()
                    if (groupId != null) {
                        statement.bindString(1, groupId)
                    }
                    statement.bindLong(2, exclusion.dataType.toLong())
                    statement.bindString(3, json.encodeToString(exclusion.serializer(), exclusion))

                    statement.executeUpdateDelete() > 0
                }
                database.setTransactionSuccessful()
                updated
            } finally {
                database.endTransaction()
            }
            if (result) {
                _changes.emit(groupId)
            }
            result
        }
    }

    override fun changes(): Flow<String> = changes

    /**
     * Unlike add, there is no explicit transaction, and the emit runs after withContext, on the
     * caller's context.
     */
    override suspend fun remove(exclusion: CloudEntryExclusion, groupId: String): Boolean {
        val result = withContext(dispatcher) {
            driver.writableDatabase.compileStatement(deleteStatement).use { statement ->
                if (groupId != null) {
                    statement.bindString(1, groupId)
                }
                statement.bindLong(2, exclusion.dataType.toLong())
                statement.bindString(3, json.encodeToString(exclusion.serializer(), exclusion))
                statement.executeUpdateDelete() > 0
            }
        }
        if (result) {
            _changes.emit(groupId)
        }
        return result
    }
}

/**
 * Instance lookup uses is checks, so subclasses of a listed type get that type's code.
 */
private fun getDataType(exclusion: CloudEntryExclusion): Int {
    return when(exclusion) {
        is FolderExclusion -> CloudEntryExclusions.DataDefinitions.Folder
        is ParentFolderExclusion -> CloudEntryExclusions.DataDefinitions.ParentFolder
        is FileExclusion -> CloudEntryExclusions.DataDefinitions.File
        is DateCreatedRangeExclusion -> CloudEntryExclusions.DataDefinitions.DateCreated
        else -> throw NoWhenBranchMatchedException()
    }.type
}

private fun serializer(type: Int): KSerializer<out CloudEntryExclusion> {
    return when(type) {
        CloudEntryExclusions.DataDefinitions.Folder.type -> FolderExclusionSerializer.INSTANCE
        CloudEntryExclusions.DataDefinitions.ParentFolder.type -> ParentFolderExclusionSerializer.INSTANCE
        CloudEntryExclusions.DataDefinitions.File.type -> FileExclusionSerializer.INSTANCE
        CloudEntryExclusions.DataDefinitions.DateCreated.type -> DateCreatedRangeExclusionSerializer.INSTANCE
        else -> error("Unexpected data type `$type`.")
    }
}

/**
 * Matches by exact class equality, so a subclass of a listed type throws here even though the
 * instance lookup would accept it.
 */
private fun getDataType(type: KClass<out CloudEntryExclusion>): Int {
    return when (type) {
        FolderExclusion::class -> CloudEntryExclusions.DataDefinitions.Folder
        ParentFolderExclusion::class -> CloudEntryExclusions.DataDefinitions.ParentFolder
        FileExclusion::class -> CloudEntryExclusions.DataDefinitions.File
        DateCreatedRangeExclusion::class -> CloudEntryExclusions.DataDefinitions.DateCreated
        else -> throw IllegalArgumentException("Invalid type class `$type`.")
    }.type
}

/**
 * The unchecked cast holds because each branch returns the serializer for the branch's own type.
 * An unknown type throws IllegalStateException with no message.
 */
private fun <T: CloudEntryExclusion> serializer(exclusion: T): KSerializer<T> {
    @Suppress("UNCHECKED_CAST")
    return when(exclusion) {
        is FolderExclusion -> FolderExclusionSerializer.INSTANCE
        is ParentFolderExclusion -> ParentFolderExclusionSerializer.INSTANCE
        is FileExclusion -> FileExclusionSerializer.INSTANCE
        is DateCreatedRangeExclusion -> DateCreatedRangeExclusionSerializer.INSTANCE
        else -> throw IllegalStateException()
    } as KSerializer<T>
}

/**
 * Extension forms of the lookups above, as the store calls them.
 */
@get:JvmName("dataTypeOfExclusion")
private val CloudEntryExclusion.dataType: Int
    get() = getDataType(this)

/**
 * JvmName keeps this getter's JVM signature from clashing with the top-level getDataType function
 * of the same parameter type.
 */
@get:JvmName("dataTypeOfClass")
private val KClass<out CloudEntryExclusion>.dataType: Int
    get() = getDataType(this)

/**
 * Renamed for the JVM, because it would otherwise compile to serializer(int) and clash with the
 * top-level function.
 */
@JvmName("serializerOfType")
private fun Int.serializer(): KSerializer<out CloudEntryExclusion> = serializer(this)

/**
 * Renamed for the same reason, to avoid clashing with serializer(exclusion).
 */
@JvmName("serializerOfExclusion")
private fun <T : CloudEntryExclusion> T.serializer(): KSerializer<T> = serializer(this)
