package com.jallevo.file;

import java.util.Iterator;

import unnamed.ci1;
import unnamed.eng;
import unnamed.jb5;
import unnamed.po7;
import unnamed.u8e;
import unnamed.udf;
import unnamed.xdf;

/**
 * Offline-access states are kept in the database behind the open helper. Setting NOT_AVAILABLE
 * deletes the row instead of storing that state.
 */
public final class DatabaseOfflineAccessStore implements OfflineAccessStore {
    private final udf openHelper;

    @Override
    public long set(u8e<String> sequence, OfflineAccessState offlineAccessState) {
        po7.h(sequence, "targetIds");
        po7.h(offlineAccessState, "state");
        DatabaseOfflineAccessStoreEditor databaseOfflineAccessStoreEditor = new DatabaseOfflineAccessStoreEditor(this.openHelper.getWritableDatabase(), false, null, 4, null);
        long j;
        try {
            databaseOfflineAccessStoreEditor.begin(null);
            try {
                j = 0;
                Iterator<String> it = sequence.iterator();
                while (it.hasNext()) {
                    if (databaseOfflineAccessStoreEditor.set(it.next(), offlineAccessState)) {
                        j++;
                    }
                }
                eng unit = eng.a;
                databaseOfflineAccessStoreEditor.apply();
            } catch (Throwable th) {
                try {
                    databaseOfflineAccessStoreEditor.abort();
                } catch (Exception e) {
                    jb5.a(th, e);
                }
                throw th;
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                ci1.a(databaseOfflineAccessStoreEditor, th2);
            }
        }
        ci1.a(databaseOfflineAccessStoreEditor, null);
        return j;
    }

    @Override
    public boolean set(String str, OfflineAccessState offlineAccessState) {
        po7.h(str, "targetId");
        po7.h(offlineAccessState, "state");
        // NOT_AVAILABLE is never written. It removes the row for this id instead.
        if (offlineAccessState != OfflineAccessState.NOT_AVAILABLE) {
            xdf compileStatement = this.openHelper.getWritableDatabase().compileStatement(DatabaseOfflineAccessStoreKt.getSQL_INSERT());
            boolean inserted;
            try {
                inserted = DatabaseOfflineAccessStoreKt.insertState(compileStatement, str, offlineAccessState);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ci1.a(compileStatement, th);
                }
            }
            ci1.a(compileStatement, null);
            return inserted;
        } else {
            xdf compileStatement2 = this.openHelper.getWritableDatabase().compileStatement(DatabaseOfflineAccessStoreKt.getSQL_DELETE());
            boolean deleted;
            try {
                deleted = DatabaseOfflineAccessStoreKt.deleteState(compileStatement2, str);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    ci1.a(compileStatement2, th2);
                }
            }
            ci1.a(compileStatement2, null);
            return deleted;
        }
    }

    public DatabaseOfflineAccessStore(udf sQLiteOpenHelper) {
        po7.h(sQLiteOpenHelper, "openHelper");
        this.openHelper = sQLiteOpenHelper;
    }

    @Override
    public OfflineAccessStoreEditor edit() {
        // Each call returns a new editor over the writable database.
        return new DatabaseOfflineAccessStoreEditor(this.openHelper.getWritableDatabase(), true, null, 4, null);
    }

    @Override
    public OfflineAccessState get(String str) {
        po7.h(str, "targetId");
        xdf compileStatement = this.openHelper.getReadableDatabase().compileStatement(DatabaseOfflineAccessStoreKt.getSQL_SELECT());
        OfflineAccessState state;
        try {
            state = DatabaseOfflineAccessStoreKt.readState(compileStatement, str);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ci1.a(compileStatement, th);
            }
        }
        ci1.a(compileStatement, null);
        return state;
    }

    @Override
    public long getCount(OfflineAccessState offlineAccessState) {
        xdf compileStatement;
        long count;
        if (offlineAccessState != null) {
            compileStatement = this.openHelper.getReadableDatabase().compileStatement(DatabaseOfflineAccessStoreKt.getSQL_COUNT_BY_STATUS());
            try {
                // Statement parameter indexes start at 1.
                compileStatement.bindLong(1, offlineAccessState.toInt());
                count = compileStatement.simpleQueryForLong();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ci1.a(compileStatement, th);
                }
            }
            ci1.a(compileStatement, null);
            return count;
        } else {
            compileStatement = this.openHelper.getReadableDatabase().compileStatement(DatabaseOfflineAccessStoreKt.getSQL_COUNT_ALL());
            try {
                count = compileStatement.simpleQueryForLong();
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    ci1.a(compileStatement, th2);
                }
            }
            ci1.a(compileStatement, null);
            return count;
        }
    }
}
