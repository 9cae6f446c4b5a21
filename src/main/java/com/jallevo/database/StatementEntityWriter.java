/*
 * Base class for entity writers that write through a single SupportSQLiteStatement. The statement
 * is required to be non-null at construction, subclasses reach it through getStatement, and close
 * closes it.
 */
package com.jallevo.database;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class StatementEntityWriter<T> implements CloseableEntityWriter<T> {
    private final SupportSQLiteStatement statement;

    public StatementEntityWriter(SupportSQLiteStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        this.statement = statement;
    }

    @Override
    public void close() throws IOException {
        statement.close();
    }

    public final SupportSQLiteStatement getStatement() {
        return statement;
    }
}
