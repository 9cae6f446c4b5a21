/*
 * Stores offline access states per target id in SQLite. The single-target methods compile one
 * statement from the DatabaseOfflineAccessStoreKt SQL, run it and close it. The batch set and
 * edit() go through DatabaseOfflineAccessStoreEditor instead. Storing NOT_AVAILABLE deletes the
 * target's row rather than inserting one.
 */
package com.jallevo.file;

import java.util.Iterator;

import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseOfflineAccessStore implements OfflineAccessStore {
    /**
     * A database is obtained per call: the writable one for changes and the readable one for
     * queries.
     */
    private final SupportSQLiteOpenHelper openHelper;

    @Override
    public long set(Sequence<String> sequence, OfflineAccessState offlineAccessState) {
        Intrinsics.checkNotNullParameter(sequence, "targetIds");
        Intrinsics.checkNotNullParameter(offlineAccessState, "state");
        // Mask 4 sets the callback to null and leaves checkThread at the false passed here,
        // whereas edit() passes true.
        DatabaseOfflineAccessStoreEditor databaseOfflineAccessStoreEditor = new DatabaseOfflineAccessStoreEditor(this.openHelper.getWritableDatabase(), false, null, 4, null);
        long updatedCount;
        try {
            // All ids are written between begin(null) and apply(). Any throwable triggers abort(),
            // a failure of the abort is added as suppressed, and the original throwable is
            // rethrown.
            databaseOfflineAccessStoreEditor.begin(null);
            try {
                updatedCount = 0;
                Iterator<String> it = sequence.iterator();
                while (it.hasNext()) {
                    // Only ids for which the editor returns true are counted, so three ids with
                    // two true results return 2; an empty sequence still begins, applies and
                    // returns 0.
                    if (databaseOfflineAccessStoreEditor.set(it.next(), offlineAccessState)) {
                        updatedCount++;
                    }
                }
                Unit unit = Unit.INSTANCE;
                databaseOfflineAccessStoreEditor.apply();
            } catch (Throwable th) {
                try {
                    databaseOfflineAccessStoreEditor.abort();
                } catch (Exception e) {
                    ExceptionsKt.addSuppressed(th, e);
                }
                throw th;
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                // closeFinally closes the editor on both paths and attaches a close failure to the
                // pending throwable instead of replacing it.
                CloseableKt.closeFinally(databaseOfflineAccessStoreEditor, th2);
            }
        }
        CloseableKt.closeFinally(databaseOfflineAccessStoreEditor, null);
        return updatedCount;
    }

    @Override
    public boolean set(String targetId, OfflineAccessState offlineAccessState) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(offlineAccessState, "state");
        // Every state other than NOT_AVAILABLE is inserted. Because no editor is involved, this
        // path never calls notifyChanged, unlike the editor's set.
        if (offlineAccessState != OfflineAccessState.NOT_AVAILABLE) {
            // A fresh statement is compiled for each call and closed even when insertState throws.
            SupportSQLiteStatement compileStatement = this.openHelper.getWritableDatabase().compileStatement(DatabaseOfflineAccessStoreKt.getSQL_INSERT());
            boolean inserted;
            try {
                inserted = DatabaseOfflineAccessStoreKt.insertState(compileStatement, targetId, offlineAccessState);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(compileStatement, th);
                }
            }
            CloseableKt.closeFinally(compileStatement, null);
            return inserted;
        } else {
            SupportSQLiteStatement compileStatement2 = this.openHelper.getWritableDatabase().compileStatement(DatabaseOfflineAccessStoreKt.getSQL_DELETE());
            boolean deleted;
            try {
                deleted = DatabaseOfflineAccessStoreKt.deleteState(compileStatement2, targetId);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    CloseableKt.closeFinally(compileStatement2, th2);
                }
            }
            CloseableKt.closeFinally(compileStatement2, null);
            return deleted;
        }
    }

    public DatabaseOfflineAccessStore(SupportSQLiteOpenHelper sQLiteOpenHelper) {
        Intrinsics.checkNotNullParameter(sQLiteOpenHelper, "openHelper");
        this.openHelper = sQLiteOpenHelper;
    }

    @Override
    public OfflineAccessStoreEditor edit() {
        // Editor for caller-driven batches, created with checkThread true and no callback.
        return new DatabaseOfflineAccessStoreEditor(this.openHelper.getWritableDatabase(), true, null, 4, null);
    }

    @Override
    public OfflineAccessState get(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        SupportSQLiteStatement compileStatement = this.openHelper.getReadableDatabase().compileStatement(DatabaseOfflineAccessStoreKt.getSQL_SELECT());
        OfflineAccessState state;
        try {
            state = DatabaseOfflineAccessStoreKt.readState(compileStatement, targetId);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(compileStatement, th);
            }
        }
        CloseableKt.closeFinally(compileStatement, null);
        return state;
    }

    @Override
    public long getCount(OfflineAccessState offlineAccessState) {
        SupportSQLiteStatement compileStatement;
        long count;
        // A null state counts every row; otherwise the state's toInt() code is bound as the only
        // parameter of the status count query.
        if (offlineAccessState != null) {
            compileStatement = this.openHelper.getReadableDatabase().compileStatement(DatabaseOfflineAccessStoreKt.getSQL_COUNT_BY_STATUS());
            try {
                compileStatement.bindLong(1, offlineAccessState.toInt());
                count = compileStatement.simpleQueryForLong();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(compileStatement, th);
                }
            }
            CloseableKt.closeFinally(compileStatement, null);
            return count;
        } else {
            compileStatement = this.openHelper.getReadableDatabase().compileStatement(DatabaseOfflineAccessStoreKt.getSQL_COUNT_ALL());
            try {
                count = compileStatement.simpleQueryForLong();
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    CloseableKt.closeFinally(compileStatement, th2);
                }
            }
            CloseableKt.closeFinally(compileStatement, null);
            return count;
        }
    }
}
