/*
 * Stores PCBackgroundTaskInfo records in the background_tasks table of a SupportSQLiteOpenHelper
 * database and streams them back as an rx Observable. loadTasks reads them by running the lazily
 * built LoadTasksQuery and mapping the rows with CursorToTaskInfo. Writes go through an Editor
 * that edit() binds to the writable database. The Editor holds insert, update and remove
 * statements, each compiled on first use from SQL kept in static lazies. Each write rebinds every
 * parameter before it runs. The positions bound in insert and update must match the column lists
 * in InsertTaskInfoSql and UpdateTaskInfoSql.
 */
package com.jallevo.networking.task;

import android.database.Cursor;
import android.net.Uri;

import com.jallevo.DatabaseEditor;
import com.jallevo.database.QueryWrapper;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.rx.CursorMapperOnSubscribe;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import rx.Observable;
import rx.functions.Func0;

public final class DatabaseTaskInfoStore implements TaskInfoStore {
    /**
     * The load query is built once per process on first access. Kotlin's default lazy mode
     * synchronizes, so concurrent first callers share one QueryWrapper.
     */
    private static final Lazy<QueryWrapper> loadTasksQueryDelegate = LazyKt.lazy(LoadTasksQuery.INSTANCE);
    public static final Companion companionInstance = new Companion(null);

    public DatabaseTaskInfoStore(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    @Override
    public TaskInfoStore.Editor edit() {
        Editor.Companion companion = Editor.companionInstance;
        SupportSQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
        // The mask 6 sets bits 2 and 4, so the defaulting constructor replaces the false and null
        // passed here with transactional = true and callback = null. Each edit() call makes a new
        // Editor with its own statement lazies.
        return new Editor(writableDatabase, false, null, 6, null);
    }

    @Override
    public Observable<PCBackgroundTaskInfo> loadTasks() {
        Observable<PCBackgroundTaskInfo> unsafeCreate = Observable.unsafeCreate(CursorMapperOnSubscribe.create(new Func0<Cursor>() {
            @Override
            public final Cursor call() {
                // The query runs only when CursorMapperOnSubscribe calls this factory, not inside
                // loadTasks itself. At that point the factory gets the readable database and runs
                // the shared load query.
                return openHelper.getReadableDatabase().query(companionInstance.getLoadTasksQuery());
            }
        }, CursorToTaskInfo.INSTANCE));
        return unsafeCreate;
    }

    private final SupportSQLiteOpenHelper openHelper;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the process-wide QueryWrapper from loadTasksQueryDelegate and builds it on the
         * first call.
         */
        private final QueryWrapper getLoadTasksQuery() {
            Lazy lazy = loadTasksQueryDelegate;
            DatabaseTaskInfoStore.Companion companion = companionInstance;
            return (QueryWrapper) lazy.getValue();
        }
    }

    /**
     * Writes to background_tasks through one database handle. Each compiled statement is reused
     * across calls, so each write method rebinds every parameter it uses before executing.
     */
    public static final class Editor extends DatabaseEditor implements TaskInfoStore.Editor {
        public Editor(SupportSQLiteDatabase database, boolean transactional, Function0 callback) {
            super(database, transactional, callback);
            // Each statement sits behind a lazy and is compiled only when its getter is first
            // called. An editor that only inserts never compiles the update or remove SQL.
            this.insertStatementLazy = scopedCloseable(new InsertStatementInitializer(database));
            this.updateStatementLazy = scopedCloseable(new UpdateStatementInitializer(database));
            this.removeStatementLazy = scopedCloseable(new RemoveStatementInitializer(database));
        }

        // Applies the default values for the arguments flagged in defaultsMask
        public Editor(SupportSQLiteDatabase database, boolean transactional, Function0 callback, int defaultsMask,
                DefaultConstructorMarker marker) {
            // Bit 2 forces transactional to true and bit 4 forces callback to null. No other bit
            // is checked. With mask 6 both defaults apply, so (db, false, cb, 6, null) becomes
            // (db, true, null).
            this(database, (defaultsMask & 2) != 0 ? true : transactional, (defaultsMask & 4) != 0 ? null : callback);
        }

        private final SupportSQLiteStatement getInsertStatement() {
            return insertStatementLazy.getValue();
        }

        private final SupportSQLiteStatement getRemoveStatement() {
            return removeStatementLazy.getValue();
        }

        private final SupportSQLiteStatement getUpdateStatement() {
            return updateStatementLazy.getValue();
        }

        @Override
        public void begin() {
            // Dispatches explicitly to the default begin declared on TaskInfoStore.Editor rather
            // than to any begin inherited from DatabaseEditor.
            TaskInfoStore.Editor.super.begin();
        }

        @Override
        public boolean clear() {
            // Deletes from background_tasks through SupportSQLiteDatabaseUtils. It returns true
            // only when that call reports more than zero removed rows, so clearing an empty table
            // returns false.
            return SupportSQLiteDatabaseUtils.delete(getDatabase(), "background_tasks") > 0;
        }

        @Override
        public long insert(PCBackgroundTaskInfo task) {
            // Parameter positions follow the column order in InsertTaskInfoSql. Position 1 is
            // target_id and position 2 is file_id, which is where the task name and target id go.
            // CursorToTaskInfo reads them back from the same two columns.
            SupportSQLiteStatement insertStatement = getInsertStatement();
            insertStatement.bindString(1, task.getTaskName());
            insertStatement.bindLong(2, task.getTargetId());
            insertStatement.bindLong(3, task.action_id);
            SupportSQLiteDatabaseUtils.bindBoolean(insertStatement, 4, task.hasStarted);
            SupportSQLiteDatabaseUtils.bindBoolean(insertStatement, 5, task.hasEnded);
            insertStatement.bindLong(6, task.progress);
            insertStatement.bindLong(7, task.progress_bytes);
            Uri destinationUri = task.getDestinationUri();
            SupportSQLiteDatabaseUtils.bindStringOrNull(insertStatement, 8, destinationUri != null ? destinationUri.toString() : null);
            insertStatement.bindString(9, task.getFileName());
            Uri fileURI = task.fileURI;
            SupportSQLiteDatabaseUtils.bindStringOrNull(insertStatement, 10, fileURI != null ? fileURI.toString() : null);
            insertStatement.bindLong(11, task.getStatus());
            SupportSQLiteDatabaseUtils.bindBoolean(insertStatement, 12, task.forceStart);
            // do_last is always written as 0.
            insertStatement.bindLong(13, 0);
            insertStatement.bindLong(14, task.modified);
            SupportSQLiteDatabaseUtils.bindBoolean(insertStatement, 15, task.overwrite);
            insertStatement.bindLong(16, task.parentFolderId);
            insertStatement.bindLong(17, task.getFailureErrorCode());
            // executeInsert returns the row id of the inserted row, or -1 if the insert did not
            // succeed.
            return insertStatement.executeInsert();
        }

        @Override
        public boolean remove(long taskId) {
            SupportSQLiteStatement removeStatement = getRemoveStatement();
            // Position 1 fills the task_id condition. True means at least one row was deleted;
            // false means no row had that id.
            removeStatement.bindLong(1, taskId);
            return removeStatement.executeUpdateDelete() > 0;
        }

        @Override
        public boolean update(long taskId, PCBackgroundTaskInfo task) {
            // Positions 1 to 17 match UpdateTaskInfoSql's column list in the same order that
            // insert uses, and position 18 fills the task_id condition. This method and its SQL
            // must change together.
            SupportSQLiteStatement updateStatement = getUpdateStatement();
            updateStatement.bindString(1, task.getTaskName());
            updateStatement.bindLong(2, task.getTargetId());
            updateStatement.bindLong(3, task.action_id);
            SupportSQLiteDatabaseUtils.bindBoolean(updateStatement, 4, task.hasStarted);
            SupportSQLiteDatabaseUtils.bindBoolean(updateStatement, 5, task.hasEnded);
            updateStatement.bindLong(6, task.progress);
            updateStatement.bindLong(7, task.progress_bytes);
            Uri destinationUri = task.getDestinationUri();
            SupportSQLiteDatabaseUtils.bindStringOrNull(updateStatement, 8, destinationUri != null ? destinationUri.toString() : null);
            updateStatement.bindString(9, task.getFileName());
            Uri fileURI = task.fileURI;
            SupportSQLiteDatabaseUtils.bindStringOrNull(updateStatement, 10, fileURI != null ? fileURI.toString() : null);
            updateStatement.bindLong(11, task.getStatus());
            SupportSQLiteDatabaseUtils.bindBoolean(updateStatement, 12, task.forceStart);
            // do_last is reset to 0 on every update as well.
            updateStatement.bindLong(13, 0);
            updateStatement.bindLong(14, task.modified);
            SupportSQLiteDatabaseUtils.bindBoolean(updateStatement, 15, task.overwrite);
            updateStatement.bindLong(16, task.parentFolderId);
            updateStatement.bindLong(17, task.getFailureErrorCode());
            updateStatement.bindLong(18, taskId);
            // Returns false when no row has the given task id, and no row is inserted in that
            // case.
            return updateStatement.executeUpdateDelete() > 0;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Each of these getters returns its SQL string from a static lazy and builds it on
             * first use. The statement initializers call them when compiling.
             */
            final String getSQL_INSERT_TASK_INFO() {
                Lazy lazy = insertSqlLazy;
                DatabaseTaskInfoStore.Editor.Companion companion = companionInstance;
                return (String) lazy.getValue();
            }

            final String getSQL_REMOVE_TASK_INFO() {
                Lazy lazy = removeSqlLazy;
                DatabaseTaskInfoStore.Editor.Companion companion = companionInstance;
                return (String) lazy.getValue();
            }

            final String getSQL_UPDATE_TASK_INFO() {
                Lazy lazy = updateSqlLazy;
                DatabaseTaskInfoStore.Editor.Companion companion = companionInstance;
                return (String) lazy.getValue();
            }
        }

        private final Lazy<SupportSQLiteStatement> insertStatementLazy;
        public static final Companion companionInstance = new Companion(null);
        private final Lazy<SupportSQLiteStatement> removeStatementLazy;
        private final Lazy<SupportSQLiteStatement> updateStatementLazy;
        /**
         * PUBLICATION mode lets concurrent first callers each run the builder, and the first
         * finished value is kept for all of them. The remove SQL uses the default synchronized
         * mode instead.
         */
        private static final Lazy<String> insertSqlLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                InsertTaskInfoSql.INSTANCE);
        private static final Lazy<String> updateSqlLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                UpdateTaskInfoSql.INSTANCE);
        private static final Lazy<String> removeSqlLazy = LazyKt.lazy(RemoveTaskInfoSql.INSTANCE);
    }
}
