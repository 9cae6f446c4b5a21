/*
 * Reads and writes offline access states within a DatabaseEditor session on one
 * SupportSQLiteDatabase. Its select, insert, update and delete statements are Lazy values obtained
 * from scopedCloseable and reached through private getters, so this editor reuses each statement
 * once it has been built. A write that returns true calls notifyChanged; a write that returns
 * false does not.
 */
package com.jallevo.file;

import com.jallevo.DatabaseEditor;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function0;

public class DatabaseOfflineAccessStoreEditor extends DatabaseEditor implements OfflineAccessStoreEditor {
    private final Lazy deleteStatement$delegate;
    private final Lazy insertStatement$delegate;
    private final Lazy selectStatement$delegate;
    private final Lazy updateStatement$delegate;

    private static final SupportSQLiteStatement insertStatement_delegate$lambda$0(SupportSQLiteDatabase database) {
        return database.compileStatement(DatabaseOfflineAccessStoreKt.getSQL_INSERT());
    }

    private final SupportSQLiteStatement getInsertStatement() {
        return (SupportSQLiteStatement) this.insertStatement$delegate.getValue();

    }

    public DatabaseOfflineAccessStoreEditor(SupportSQLiteDatabase database, boolean checkThread, Function0<Unit> callback) {
        super(database, checkThread, callback);
        Intrinsics.checkNotNullParameter(database, "database");
        // The lambdas capture the database argument and run only when scopedCloseable's Lazy
        // evaluates them.
        this.insertStatement$delegate = scopedCloseable(() -> {
            return DatabaseOfflineAccessStoreEditor.insertStatement_delegate$lambda$0(database);
        });
        this.selectStatement$delegate = scopedCloseable(() -> {
            return DatabaseOfflineAccessStoreEditor.selectStatement_delegate$lambda$0(database);
        });
        this.deleteStatement$delegate = scopedCloseable(() -> {
            return DatabaseOfflineAccessStoreEditor.deleteStatement_delegate$lambda$0(database);
        });
        this.updateStatement$delegate = scopedCloseable(() -> {
            return DatabaseOfflineAccessStoreEditor.updateStatement_delegate$lambda$0(database);
        });
    }

    /**
     * Default-argument bridge: bit 2 of the mask forces checkThread to true, and bit 4 forces the
     * callback to null. DatabaseOfflineAccessStore passes mask 4 with false, which gives
     * checkThread false and no callback.
     */
    public DatabaseOfflineAccessStoreEditor(SupportSQLiteDatabase sQLiteDatabase, boolean checkThread, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(sQLiteDatabase, (i & 2) != 0 ? true : checkThread, (i & 4) != 0 ? null : function0);
    }

    private static final SupportSQLiteStatement selectStatement_delegate$lambda$0(SupportSQLiteDatabase database) {
        return database.compileStatement(DatabaseOfflineAccessStoreKt.getSQL_SELECT());
    }

    private static final SupportSQLiteStatement updateStatement_delegate$lambda$0(SupportSQLiteDatabase database) {
        return database.compileStatement(DatabaseOfflineAccessStoreKt.getSQL_UPDATE());
    }

    private static final SupportSQLiteStatement deleteStatement_delegate$lambda$0(SupportSQLiteDatabase database) {
        return database.compileStatement(DatabaseOfflineAccessStoreKt.getSQL_DELETE());
    }

    private final SupportSQLiteStatement getSelectStatement() {
        return (SupportSQLiteStatement) selectStatement$delegate.getValue();
    }

    private final SupportSQLiteStatement getUpdateStatement() {
        return (SupportSQLiteStatement) updateStatement$delegate.getValue();
    }

    private final SupportSQLiteStatement getDeleteStatement() {
        return (SupportSQLiteStatement) deleteStatement$delegate.getValue();
    }

    @Override
    public OfflineAccessState get(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        // Reuses the cached select statement, so repeated reads on one editor build it once.
        return DatabaseOfflineAccessStoreKt.readState(getSelectStatement(), targetId);
    }

    @Override
    public boolean set(String targetId, OfflineAccessState offlineAccessState) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(offlineAccessState, "state");
        // NOT_AVAILABLE goes to delete and any other state to insert. The helper's boolean decides
        // whether notifyChanged runs and is returned unchanged.
        boolean insertState = offlineAccessState != OfflineAccessState.NOT_AVAILABLE ? DatabaseOfflineAccessStoreKt.insertState(getInsertStatement(), targetId, offlineAccessState) : DatabaseOfflineAccessStoreKt.deleteState(getDeleteStatement(), targetId);
        if (insertState) {
            notifyChanged();
        }
        return insertState;
    }

    @Override
    public boolean update(String targetId, OfflineAccessState offlineAccessState) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(offlineAccessState, "state");
        // Routes like set, but uses the update statement for available states; NOT_AVAILABLE still
        // deletes.
        boolean updateState = offlineAccessState != OfflineAccessState.NOT_AVAILABLE ? DatabaseOfflineAccessStoreKt.updateState(getUpdateStatement(), targetId, offlineAccessState) : DatabaseOfflineAccessStoreKt.deleteState(getDeleteStatement(), targetId);
        if (updateState) {
            notifyChanged();
        }
        return updateState;
    }
}
