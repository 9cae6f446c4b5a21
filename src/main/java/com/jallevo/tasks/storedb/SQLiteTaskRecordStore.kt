package com.jallevo.tasks.storedb

import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import com.jallevo.DatabaseEditor
import com.jallevo.database.QueryWrapper
import com.jallevo.database.bindDate
import com.jallevo.database.delete
import com.jallevo.database.getDate
import com.jallevo.database.openCursor
import com.jallevo.task.BackgroundTasks
import com.jallevo.task.Constraint
import com.jallevo.task.Data
import com.jallevo.task.ExecutionState
import com.jallevo.task.TaskRecordStore
import com.jallevo.task.TaskState
import com.jallevo.utils.RefCacheValueProperty
import kotlinx.serialization.PolymorphicSerializer
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.serialization.StringFormat
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteStatement

internal class SQLiteTaskRecordStore(
    private val openHelper: SupportSQLiteOpenHelper,
    @BackgroundTasks private val dataFormat: StringFormat,
) : TaskRecordStore {

    private val allTasksQuery: QueryWrapper by lazy {
        QueryWrapper().apply {
            select("uuid_upper", "uuid_lower", "type", "parameters", "constraints", "state", "progress_current", "progress_total",
                    "execution_data", "created", "last_updated")
                    .from("background_task_records")
        }
    }

    override fun edit(): TaskRecordStore.Editor {
        return Editor(dataFormat, openHelper.writableDatabase)
    }

    override suspend fun scan(block: (TaskRecordStore.Reader) -> Unit) {
        val database = openHelper.readableDatabase
        // The transaction keeps every row of the scan from a single consistent view of the table.
        database.beginTransaction()
        try {
            val cursor = openCursor {
                database.query(allTasksQuery, this)
            }
            cursor.use {
                // A single reader is reused for every row, so the block must not keep it after it
                // returns.
                val reader = CursorBackedReader(it)
                // Cancellation is checked before each row, so a cancelled scan stops early without
                // an error and the transaction still ends.
                while (coroutineContext.isActive && it.moveToNext()) {
                    block(reader)
                    // Cached values belong to the previous row; without clearing, the next row
                    // would return stale values.
                    reader.clear()
                }
            }
        } finally {
            database.endTransaction()
        }
    }

    private fun readConstraints(cursor: Cursor, index: Int): Set<Constraint> {
        return if (cursor.isNull(index)) setOf() else dataFormat.decodeFromString(SetSerializer(PolymorphicSerializer(Constraint::class)), cursor.getString(index))
    }

    private fun readData(cursor: Cursor, index: Int): Data {
        return if (cursor.isNull(index)) Data.Empty else dataFormat.decodeFromString(cursor.getString(index))
    }

    // Task states are persisted as numeric keys 0..7.
    private fun readTaskState(cursor: Cursor, index: Int): TaskState {
        // This mapping must mirror bindTaskState in Editor. A key outside 0..7 throws rather than
        // guessing a state.
        return when (val key = cursor.getLong(index)) {
            0L -> TaskState.Queued
            1L -> TaskState.Pending
            2L -> TaskState.Blocked
            3L -> TaskState.Running
            4L -> TaskState.Paused
            5L -> TaskState.Cancelled
            6L -> TaskState.Failed
            7L -> TaskState.Completed
            else -> throw IllegalArgumentException("Unknown TaskState key='$key'.")
        }
    }

    /**
     * Each property reads its column on first access and caches it until clear() is called.
     */
    inner class CursorBackedReader(private val cursor: Cursor) : TaskRecordStore.Reader {

        /**
         * These columns are required, so a cursor without them fails when the reader is built. The
         * optional ones below use getColumnIndex, which yields -1 when a column is absent.
         */
        private val idUpperColumnIndex = cursor.getColumnIndexOrThrow("uuid_upper")
        private val idLowerColumnIndex = cursor.getColumnIndexOrThrow("uuid_lower")
        private val idDelegate = RefCacheValueProperty.lazyCaching {
            // Upper holds the most significant bits, lower the least, matching how Editor binds
            // them.
            UUID(cursor.getLong(idUpperColumnIndex), cursor.getLong(idLowerColumnIndex))
        }
        override val id by idDelegate

        private val typeColumnIndex = cursor.getColumnIndexOrThrow("type")
        private val typeDelegate = RefCacheValueProperty.lazyCaching {
            cursor.getString(typeColumnIndex)
        }
        override val type by typeDelegate

        private val stateColumnIndex = cursor.getColumnIndexOrThrow("state")
        private val stateDelegate = RefCacheValueProperty.lazyCaching {
            readTaskState(cursor, stateColumnIndex)
        }
        override val state by stateDelegate

        private val countColumnIndex = cursor.getColumnIndex("progress_current")
        private val totalColumnIndex = cursor.getColumnIndex("progress_total")
        private val executionDataColumnIndex = cursor.getColumnIndex("execution_data")
        private val executionStateDelegate = RefCacheValueProperty.lazyCaching {
            val count = cursor.getLong(countColumnIndex)
            val total = cursor.getLong(totalColumnIndex)
            val data = readData(cursor, executionDataColumnIndex)
            // -1 progress values with no data mark an empty execution state.
            if (count == -1L && total == -1L && data == Data.Empty) {
                ExecutionState.EMPTY
            } else {
                ExecutionState(count, count, total, data)
            }
        }
        override val executionState by executionStateDelegate

        private val lastUpdatedColumnIndex = cursor.getColumnIndex("last_updated")
        private val lastUpdatedDelegate = RefCacheValueProperty.lazyCaching {
            // The unit must match the one used by bindDate in Editor.
            cursor.getDate(lastUpdatedColumnIndex, TimeUnit.MILLISECONDS)
        }
        override val lastUpdated by lastUpdatedDelegate

        private val dataColumnIndex = cursor.getColumnIndex("parameters")
        private val dataDelegate = RefCacheValueProperty.lazyCaching {
            readData(cursor, dataColumnIndex)
        }
        override val parameters by dataDelegate

        private val constraintsColumnIndex = cursor.getColumnIndex("constraints")
        private val constraintsDelegate = RefCacheValueProperty.lazyCaching {
            readConstraints(cursor, constraintsColumnIndex)
        }
        override val constraints by constraintsDelegate

        private val createdColumnIndex = cursor.getColumnIndex("created")
        private val createdDelegate = RefCacheValueProperty.lazyCaching {
            cursor.getDate(createdColumnIndex, TimeUnit.MILLISECONDS)
        }
        override val created by createdDelegate

        fun clear() {
            idDelegate.clear()
            typeDelegate.clear()
            stateDelegate.clear()
            executionStateDelegate.clear()
            lastUpdatedDelegate.clear()
            dataDelegate.clear()
            constraintsDelegate.clear()
            createdDelegate.clear()
        }

    }

    class Editor(
        private val dataFormat: StringFormat,
        database: SupportSQLiteDatabase,
        recycleEnabled: Boolean = true,
        onCloseCallback: (() -> Unit)? = null,
    ) : DatabaseEditor(database, recycleEnabled, onCloseCallback), TaskRecordStore.Editor {

        private val insertStatement by scopedCloseable {
            database.compileStatement(SQL_INSERT_TASK_INFO)
        }
        private val updateStatement by scopedCloseable {
            database.compileStatement(SQL_UPDATE_TASK_INFO)
        }
        private val removeStatement by scopedCloseable {
            database.compileStatement(SQL_REMOVE_TASK_INFO)
        }

        private inline fun <reified T> SupportSQLiteStatement.bindSerializable(index: Int, value: T) {
            bindString(index, dataFormat.encodeToString<T>(value))
        }

        private fun SupportSQLiteStatement.bindTaskState(index: Int, value: TaskState) {
            bindLong(index, when (value) {
                TaskState.Queued -> 0L
                TaskState.Pending -> 1L
                TaskState.Blocked -> 2L
                TaskState.Running -> 3L
                TaskState.Paused -> 4L
                TaskState.Cancelled -> 5L
                TaskState.Failed -> 6L
                TaskState.Completed -> 7L
            })
        }

        override fun add(id: UUID, type: String, state: TaskState, executionState: ExecutionState, lastUpdated: Date,
            parameters: Data, constraints: Set<Constraint>, created: Date): Boolean {
            val statement = insertStatement
            // Optional values below are left unbound when empty, so they are stored as NULL.
            // Without clearing, a previous call's value would stay bound in their place.
            statement.clearBindings()
            // The insert lists uuid_lower before uuid_upper, so the least significant bits go to
            // index 1.
            statement.bindLong(1, id.leastSignificantBits)
            statement.bindLong(2, id.mostSignificantBits)
            statement.bindString(3, type)
            // Empty parameters and constraints are stored as NULL, and readData/readConstraints
            // turn NULL back into Data.Empty and an empty set.
            if (with(Data) { parameters.isNotEmpty }) {
                statement.bindSerializable(4, parameters)
            }
            if (constraints.isNotEmpty()) {
                statement.bindString(5, dataFormat.encodeToString(SetSerializer(PolymorphicSerializer(Constraint::class)), constraints))
            }
            statement.bindTaskState(6, state)
            statement.bindLong(7, executionState.count)
            statement.bindLong(8, executionState.total)
            if (with(Data) { executionState.data.isNotEmpty }) {
                statement.bindSerializable(9, executionState.data)
            }
            statement.bindDate(10, created, TimeUnit.MILLISECONDS)
            statement.bindDate(11, lastUpdated, TimeUnit.MILLISECONDS)
            // A row that violates a table constraint gives false instead of an exception.
            return try {
                statement.executeInsert()
                true
            } catch (e: SQLiteConstraintException) {
                false
            }
        }

        override fun clear(): Boolean {
            // True only if at least one row was deleted.
            return database.delete("background_task_records") > 0
        }

        override fun remove(recordId: UUID): Boolean {
            // No clearBindings is needed here, because both parameters are bound on every call.
            val statement = removeStatement
            statement.bindLong(1, recordId.leastSignificantBits)
            statement.bindLong(2, recordId.mostSignificantBits)
            return statement.executeUpdateDelete() > 0
        }

        override fun update(id: UUID, type: String, state: TaskState, executionState: ExecutionState, lastUpdated: Date,
            parameters: Data, constraints: Set<Constraint>, created: Date): Boolean {
            val statement = updateStatement
            // As in add, this clears values that the optional bindings would otherwise carry over.
            statement.clearBindings()
            statement.bindString(1, type)
            if (with(Data) { parameters.isNotEmpty }) {
                statement.bindSerializable(2, parameters)
            }
            if (constraints.isNotEmpty()) {
                statement.bindString(3, dataFormat.encodeToString(SetSerializer(PolymorphicSerializer(Constraint::class)), constraints))
            }
            statement.bindTaskState(4, state)
            statement.bindLong(5, executionState.count)
            statement.bindLong(6, executionState.total)
            if (with(Data) { executionState.data.isNotEmpty }) {
                statement.bindSerializable(7, executionState.data)
            }
            statement.bindDate(8, created, TimeUnit.MILLISECONDS)
            statement.bindDate(9, lastUpdated, TimeUnit.MILLISECONDS)

            // Indexes 10 and 11 are the where clause, in the same lower-then-upper order as
            // SQL_UPDATE_TASK_INFO.
            statement.bindLong(10, id.leastSignificantBits)
            statement.bindLong(11, id.mostSignificantBits)
            // False when no row has this id; update never inserts.
            return statement.executeUpdateDelete() > 0
        }

        companion object {

            /**
             * Column order here fixes the bind indexes used in add, with index 1 for uuid_lower
             * through index 11 for last_updated.
             */
            private val SQL_INSERT_TASK_INFO by lazy(LazyThreadSafetyMode.PUBLICATION) {
                QueryWrapper().apply {
                    insert("background_task_records", "uuid_lower", "uuid_upper", "type", "parameters", "constraints", "state",
                            "progress_current", "progress_total", "execution_data", "created", "last_updated")
                }.sql
            }

            private val SQL_UPDATE_TASK_INFO by lazy(LazyThreadSafetyMode.PUBLICATION) {
                QueryWrapper().apply {
                    // The set columns take indexes 1 to 9, and the two where values take 10 and
                    // 11.
                    update("background_task_records", listOf("type", "parameters", "constraints", "state",
                            "progress_current", "progress_total", "execution_data", "created", "last_updated"))
                    where().isEqualTo("uuid_lower", null).and().isEqualTo("uuid_upper", null)
                }.sql
            }

            private val SQL_REMOVE_TASK_INFO by lazy {
                QueryWrapper().run {
                    delete().from("background_task_records").where().isEqualTo("uuid_lower", null).and().isEqualTo("uuid_upper", null)
                    sql
                }
            }

        }

    }

}
