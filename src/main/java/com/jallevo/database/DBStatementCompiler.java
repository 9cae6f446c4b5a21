/*
 * Lazily compiles and caches one prepared SQLite statement per kind of file-entry and share write,
 * so repeated inserts, updates and deletes reuse a statement instead of recompiling SQL each time.
 * Each getter compiles its statement on the first call against the database given at construction,
 * then returns that same object. close hands every cached field, compiled or still null, to
 * IOUtils.closeQuietly. No method is synchronized, so one instance should not be shared across
 * threads without outside locking.
 */
package com.jallevo.database;

import com.jallevo.utils.IOUtils;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

public class DBStatementCompiler implements Closeable {

    private SQLiteStatement insertFileEntryStatement;

    private SQLiteStatement insertRegularShareStatement;

    private SQLiteStatement updateRegularShareStatement;

    private SQLiteStatement updateRegularSharePermissionsStatement;

    private SQLiteStatement insertExifStatement;

    private SQLiteStatement deleteFileEntryStatement;

    private SQLiteStatement updateFolderModifiedStatement;

    private SQLiteStatement deleteRegularShareStatement;

    /**
     * Every cached statement is compiled against this database, so it has to stay open for as long
     * as the statements are used.
     */
    private SQLiteDatabase database;

    public DBStatementCompiler(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteStatement insertFileEntryStatement() {
        // Only the first call compiles the SQL; later calls return the cached statement, so all
        // callers share one instance and must rebind its parameters before each execution.
        if (insertFileEntryStatement == null) {
            insertFileEntryStatement = database.compileStatement(DatabaseContract.File.SQL_INSERT_STATEMENT);
        }
        return insertFileEntryStatement;
    }

    public SQLiteStatement insertRegularShareStatement() {
        if (insertRegularShareStatement == null) {
            insertRegularShareStatement = database.compileStatement(DatabaseContract.RegularShares.SQL_INSERT_STATEMENT);
        }
        return insertRegularShareStatement;
    }

    public SQLiteStatement updateRegularShareStatement() {
        if (updateRegularShareStatement == null) {
            updateRegularShareStatement = database.compileStatement(DatabaseContract.RegularShares.SQL_UPDATE_STATEMENT);
        }
        return updateRegularShareStatement;
    }

    public SQLiteStatement updateRegularSharePermissionsStatement() {
        if (updateRegularSharePermissionsStatement == null) {
            updateRegularSharePermissionsStatement = database.compileStatement(DatabaseContract.RegularShares.SQL_UPDATE_PERMISSIONS_STATEMENT);
        }
        return updateRegularSharePermissionsStatement;
    }

    public SQLiteStatement deleteFileEntryStatement() {
        if (deleteFileEntryStatement == null) {
            deleteFileEntryStatement = database.compileStatement(DatabaseContract.File.SQL_DELETE_BY_ID_STATEMENT);
        }
        return deleteFileEntryStatement;
    }

    public SQLiteStatement updateFolderModifiedStatement() {
        if (updateFolderModifiedStatement == null) {
            updateFolderModifiedStatement = database.compileStatement(DatabaseContract.File.SQL_UPDATE_FOLDER_ID_MODIFIED_STATEMENT);
        }
        return updateFolderModifiedStatement;
    }

    public SQLiteStatement deleteRegularShareStatement() {
        if (deleteRegularShareStatement == null) {
            deleteRegularShareStatement = database.compileStatement(DatabaseContract.RegularShares.SQL_REMOVE_STATEMENT);
        }
        return deleteRegularShareStatement;
    }

    /**
     * The fields are not reset to null, so after close the getters return the closed cached
     * statements instead of compiling new ones; create a new instance to write again.
     */
    @Override
    public void close() {
        IOUtils.closeQuietly(insertFileEntryStatement);
        IOUtils.closeQuietly(updateRegularSharePermissionsStatement);
        IOUtils.closeQuietly(insertRegularShareStatement);
        IOUtils.closeQuietly(insertExifStatement);
        IOUtils.closeQuietly(deleteFileEntryStatement);
        IOUtils.closeQuietly(deleteRegularShareStatement);
        IOUtils.closeQuietly(updateFolderModifiedStatement);
        IOUtils.closeQuietly(updateRegularShareStatement);
    }
}
