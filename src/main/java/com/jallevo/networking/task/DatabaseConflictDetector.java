/*
 * Answers whether a file with a given name already exists in a given folder by querying the local
 * files_metadata table. The SQL text is built once, on first use, through a lazy holder. Each
 * check compiles it into a fresh statement, binds the folder id and name, runs it and closes it.
 */
package com.jallevo.networking.task;

import android.database.sqlite.SQLiteDoneException;

import kotlin.io.CloseableKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DatabaseConflictDetector implements ConflictDetector {

    private final SupportSQLiteOpenHelper openHelper;
    private final Lazy query$delegate;

    public DatabaseConflictDetector(SupportSQLiteOpenHelper openHelper) {
        super();
        Intrinsics.checkNotNull(openHelper, "openHelper");
        this.openHelper = openHelper;

        // PUBLICATION mode lets several racing threads each build the SQL, but all of them then
        // use the first value stored.
        this.query$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                DatabaseConflictDetector$query$2.INSTANCE);
    }

    @Override
    public boolean detectFileNameConflict(long parentFolderId, String remoteName) {
        Intrinsics.checkNotNull(remoteName, "remoteName");
        SupportSQLiteStatement compiledStatement = openHelper.getReadableDatabase()
            .compileStatement(getQuery());
        boolean detected = false;
        Throwable error = null;
        try {
            SupportSQLiteStatement database = compiledStatement;
            // Positions 1 and 2 follow the order of the conditions in the query: folder id, then
            // name.
            database.bindLong(1, parentFolderId);
            database.bindString(2, remoteName);
            try {
                // A count above zero means a clash; a SQLiteDoneException, raised when no row
                // comes back, leaves the result false.
                detected = database.simpleQueryForLong() > 0L ? true : detected;
            } catch (SQLiteDoneException ignored) {}
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            // Closes the statement on every path; if an error is already in flight, a failure to
            // close is attached to it instead of replacing it.
            CloseableKt.closeFinally(compiledStatement, error);
        }
        return detected;
    }

    private final String getQuery() {
        return ((String) this.query$delegate.getValue());
    }

}
