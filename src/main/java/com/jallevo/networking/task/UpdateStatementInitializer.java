/*
 * A zero-argument function used as the Editor's lazy initializer for its update statement.
 * Invoking it compiles the shared update SQL against the database given at construction.
 */
package com.jallevo.networking.task;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateStatementInitializer extends Lambda<SupportSQLiteStatement> implements Function0<SupportSQLiteStatement> {
    public final SupportSQLiteDatabase database;

    @Override
    public final SupportSQLiteStatement invoke() {
        return this.database.compileStatement(DatabaseTaskInfoStore.Editor.companionInstance.getSQL_UPDATE_TASK_INFO());
    }

    public UpdateStatementInitializer(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Lambda takes the function's arity, which is 0 here.
        super(0);
        this.database = supportSQLiteDatabase;
    }
}
