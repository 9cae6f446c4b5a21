package com.jallevo.database;

import java.io.IOException;

import unnamed.Intrinsics;
import unnamed.xdf;

public abstract class StatementEntityWriter<T> implements CloseableEntityWriter<T> {
    private final xdf statement;

    /**
     * Takes the statement over: close() closes it, after which getStatement returns a closed
     * statement.
     */
    public StatementEntityWriter(xdf statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        this.statement = statement;
    }

    @Override
    public void close() throws IOException {
        statement.close();
    }

    public final xdf getStatement() {
        return statement;
    }
}
