package com.jallevo.file;

import com.jallevo.DatabaseEditor;

import unnamed.eng;
import unnamed.fu3;
import unnamed.p38;
import unnamed.pdf;
import unnamed.po7;
import unnamed.xdf;
import unnamed.zf6;

/**
 * Editor for offline-access states. It holds one insert, select, update and delete statement, each
 * obtained through scopedCloseable from the database it was given.
 */
public class DatabaseOfflineAccessStoreEditor extends DatabaseEditor implements OfflineAccessStoreEditor {
    private final p38 deleteStatement$delegate;
    private final p38 insertStatement$delegate;
    private final p38 selectStatement$delegate;
    private final p38 updateStatement$delegate;

    private static final xdf insertStatement_delegate$lambda$0(pdf database) {
        return database.compileStatement(DatabaseOfflineAccessStoreKt.getSQL_INSERT());
    }

    private final xdf getInsertStatement() {
        return (xdf) this.insertStatement$delegate.getValue();

    }

    public DatabaseOfflineAccessStoreEditor(pdf database, boolean z, zf6<eng> callback) {
        super(database, z, callback);
        po7.h(database, "database");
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
     * Fills in defaults from the bit mask: bit 2 sets the flag to true and bit 4 makes the
     * callback null. DatabaseOfflineAccessStore passes 4, so its own flag is kept and the callback
     * is null.
     */
    public DatabaseOfflineAccessStoreEditor(pdf sQLiteDatabase, boolean z, zf6 function0, int i, fu3 defaultConstructorMarker) {
        this(sQLiteDatabase, (i & 2) != 0 ? true : z, (i & 4) != 0 ? null : function0);
    }

    private static final xdf selectStatement_delegate$lambda$0(pdf database) {
        return database.compileStatement(DatabaseOfflineAccessStoreKt.getSQL_SELECT());
    }

    private static final xdf updateStatement_delegate$lambda$0(pdf database) {
        return database.compileStatement(DatabaseOfflineAccessStoreKt.getSQL_UPDATE());
    }

    private static final xdf deleteStatement_delegate$lambda$0(pdf database) {
        return database.compileStatement(DatabaseOfflineAccessStoreKt.getSQL_DELETE());
    }

    private final xdf getSelectStatement() {
        return (xdf) selectStatement$delegate.getValue();
    }

    private final xdf getUpdateStatement() {
        return (xdf) updateStatement$delegate.getValue();
    }

    private final xdf getDeleteStatement() {
        return (xdf) deleteStatement$delegate.getValue();
    }

    @Override
    public OfflineAccessState get(String targetId) {
        po7.h(targetId, "targetId");
        return DatabaseOfflineAccessStoreKt.readState(getSelectStatement(), targetId);
    }

    @Override
    public boolean set(String str, OfflineAccessState offlineAccessState) {
        po7.h(str, "targetId");
        po7.h(offlineAccessState, "state");
        // NOT_AVAILABLE deletes the row instead of storing it. notifyChanged runs only when the
        // insert or delete returns true, so a call that returns false sends no change.
        boolean insertState = offlineAccessState != OfflineAccessState.NOT_AVAILABLE ? DatabaseOfflineAccessStoreKt.insertState(getInsertStatement(), str, offlineAccessState) : DatabaseOfflineAccessStoreKt.deleteState(getDeleteStatement(), str);
        if (insertState) {
            notifyChanged();
        }
        return insertState;
    }

    @Override
    public boolean update(String str, OfflineAccessState offlineAccessState) {
        po7.h(str, "targetId");
        po7.h(offlineAccessState, "state");
        // Unlike set, states other than NOT_AVAILABLE go through updateState instead of
        // insertState. NOT_AVAILABLE still deletes.
        boolean updateState = offlineAccessState != OfflineAccessState.NOT_AVAILABLE ? DatabaseOfflineAccessStoreKt.updateState(getUpdateStatement(), str, offlineAccessState) : DatabaseOfflineAccessStoreKt.deleteState(getDeleteStatement(), str);
        if (updateState) {
            notifyChanged();
        }
        return updateState;
    }
}
