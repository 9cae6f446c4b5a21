/*
 * Builds writers that save PCBackgroundTaskInfo entities as HFTasks rows. The insert SQL is
 * created on first request and cached in a static lazy value. Each call to
 * createWriterForTaskInsertUpdate rejects a read-only database, compiles that SQL into one
 * statement, and returns a writer that rebinds and re-executes the same statement for every entity
 * it is given. Null uris are written as empty strings and booleans as 1 or 0.
 * PCBackgroundTaskInfoEntityConverter reads these back as null and as true only for 1.
 */
package com.jallevo.networking.task;

import android.net.Uri;

import com.jallevo.database.CloseableEntityWriter;
import com.jallevo.database.StatementEntityWriter;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PCBackgroundTaskEntityWritersKt {
    /**
     * PUBLICATION lets threads that race on first access each run the builder. Only the first
     * result is stored, and every caller then gets that one string.
     */
    private static final Lazy insertStatement$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            PCBackgroundTaskEntityWritersKt$insertStatement$2.INSTANCE);

    private static final String getInsertStatement() {
        return (String) insertStatement$delegate.getValue();
    }

    /**
     * Creates a writer that attempts to execute an "INSERT OR UPDATE" operation. This method
     * requires an open, writable database!
     * 对应task的插入、修改的writer
     */
    public static final CloseableEntityWriter<PCBackgroundTaskInfo> createWriterForTaskInsertUpdate(SupportSQLiteDatabase _this) {
        Intrinsics.checkNotNullParameter(_this, "$this$createWriterForTaskInsertUpdate");
        String insertStatement = getInsertStatement();
        Intrinsics.checkNotNullExpressionValue(insertStatement, "insertStatement");
        // The double negation reduces to isReadOnly(), so a read-only database throws before any
        // statement is compiled.
        if (!(!_this.isReadOnly())) {
            throw new IllegalArgumentException("Provided database is read-only.".toString());
        } else {
            // Compiled once per writer; the returned writer reuses this one statement for every
            // entity it writes.
            SupportSQLiteStatement compileStatement = _this.compileStatement(insertStatement);
            Intrinsics.checkNotNullExpressionValue(compileStatement, "this.compileStatement(sql)");
            return new StatementEntityWriter<PCBackgroundTaskInfo>(compileStatement) {
                // Rebinds all eighteen positions from the entity and executes the statement,
                // returning true when executeUpdateDelete reports at least one affected row.
                @Override
                public boolean write(PCBackgroundTaskInfo entity) {
                    // Drops values bound for the previous entity, so the statement carries only
                    // this entity's data.
                    getStatement$core_release().clearBindings();
                    SupportSQLiteProgram workingStatement = getStatement$core_release();
                    workingStatement.bindString(1, entity.getTaskName());
                    workingStatement.bindLong(2, entity.getTargetId());
                    workingStatement.bindLong(3, entity.action_id);
                    workingStatement.bindLong(4, entity.hasStarted ? 1L : 0L);
                    workingStatement.bindLong(5, entity.hasEnded ? 1L : 0L);
                    workingStatement.bindLong(6, entity.progress);
                    workingStatement.bindLong(7, entity.progress_bytes);
                    // A null destination uri is stored as an empty string rather than SQL NULL;
                    // the converter turns blank text back into a null uri.
                    Uri uri = entity.destinationUri;
                    if (uri == null) {
                        workingStatement.bindString(8, "");
                    } else {
                        workingStatement.bindString(8, uri.toString());
                    }
                    workingStatement.bindString(9, entity.getFileName());
                    Uri uri2 = entity.fileURI;
                    // Same empty-string rule for the file uri: an empty string is bound when
                    // fileURI or its string form is null.
                    if ((uri2 != null ? uri2.toString() : null) == null) {
                        workingStatement.bindString(10, "");
                    } else {
                        workingStatement.bindString(10, entity.fileURI.toString());
                    }
                    workingStatement.bindLong(11, entity.getStatus());
                    workingStatement.bindLong(12, entity.forceStart ? 1L : 0L);
                    // The do_last column is always written as 0, as DatabaseTaskInfoStore does.
                    workingStatement.bindLong(13, 0L);
                    workingStatement.bindLong(14, entity.modified);
                    workingStatement.bindLong(15, entity.overwrite ? 1L : 0L);
                    workingStatement.bindLong(16, entity.taskNumber);
                    workingStatement.bindLong(17, entity.parentFolderId);
                    workingStatement.bindLong(18, entity.getFailureErrorCode());
                    // Constraint violations are not caught here and reach the caller.
                    return getStatement$core_release().executeUpdateDelete() > 0;
                }
            };
        }
    }
}
