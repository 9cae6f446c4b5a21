/*
 * Caches compiled SQLite statements by their SQL text for the last database passed in; each getter
 * names one DBHelper statement and goes through the synchronized statement method, which compiles
 * on first use and reuses it after.
 */
package com.jallevo.abstraction.networking.subscribe;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallevo.database.DBHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The statements DiffDbUpdater writes a diff batch with, each compiled once per database and handed
 * back afterwards (the DBHelper *BindExecute/add* methods rebind every argument before running).
 */
public class DBStatementCompiler {

    private final Map<String, SupportSQLiteStatement> statements = new HashMap<>();
    private SupportSQLiteDatabase database;

    private synchronized SupportSQLiteStatement statement(SupportSQLiteDatabase db, String sql) {
        // The test is by object identity, so passing any other database object drops every cached
        // statement and starts over.
        if (db != database) {
            // Statements belong to the database they were compiled on.
            statements.clear();
            database = db;
        }
        SupportSQLiteStatement statement = statements.get(sql);
        if (statement == null) {
            statement = db.compileStatement(sql);
            statements.put(sql, statement);
        }
        return statement;
    }

    public SupportSQLiteStatement getIoReplaceCacheEntrySTMT(SupportSQLiteDatabase db) {
        // The SQL text is read from the DBHelper instance on each call, and that text is the cache
        // key, so a changed string compiles a new statement.
        return statement(db, DBHelper.getInstance().IOReplaceCacheEntryPSQuery());
    }

    public SupportSQLiteStatement getDeleteFileFolderSTMT(SupportSQLiteDatabase db) {
        return statement(db, DBHelper.DELETE_FILE_FOLDER_SQL);
    }

    public SupportSQLiteStatement getAddIncomingPendingRequestSTMT(SupportSQLiteDatabase db) {
        return statement(db, DBHelper.PENDING_SHARE_REPLACE_SQL);
    }

    /**
     * Uses the same SQL as the incoming getter, so for one database both return the same statement
     * object; the same holds for the two active share getters.
     */
    public SupportSQLiteStatement getAddOutgoingPendingRequestSTMT(SupportSQLiteDatabase db) {
        return statement(db, DBHelper.PENDING_SHARE_REPLACE_SQL);
    }

    public SupportSQLiteStatement getAddIncomingShareSTMT(SupportSQLiteDatabase db) {
        return statement(db, DBHelper.ACTIVE_SHARE_REPLACE_SQL);
    }

    public SupportSQLiteStatement getAddOutgoingShareSTMT(SupportSQLiteDatabase db) {
        return statement(db, DBHelper.ACTIVE_SHARE_REPLACE_SQL);
    }
}
