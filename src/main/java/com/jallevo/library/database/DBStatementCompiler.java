/*
 * Compiles SQLite statements for file, share, image-metadata and folder updates on first request
 * and returns that same compiled statement on every later request, so repeated inserts and deletes
 * skip parsing the SQL again. Each getter checks its own field for null, compiles against the
 * database given at construction, and stores the result. close() releases the statements compiled
 * so far, while the database itself stays open and belongs to the caller.
 */
package com.jallevo.library.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.jallevo.utils.IOUtils;

import java.io.Closeable;

public class DBStatementCompiler implements Closeable {

    /**
     * Held, not owned: close() never closes it, so the caller must keep it open while any
     * statement from here is in use.
     */
    private SQLiteDatabase database;

    /**
     * Each statement field stays null until its getter first runs, so close() may meet any mix of
     * compiled and null fields.
     */
    private SQLiteStatement insertFileEntryStatement;
    private SQLiteStatement insertRegularShareStatement;
    private SQLiteStatement updateRegularShareStatement;
    private SQLiteStatement updateRegularSharePermissionsStatement;
    private SQLiteStatement insertExifStatement;
    private SQLiteStatement deleteFileEntryStatement;
    private SQLiteStatement deleteRegularShareStatement;
    private SQLiteStatement updateFolderModifiedStatement;


    public DBStatementCompiler(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Because the same statement object is handed out each time, callers must bind all arguments
     * again before each execution rather than rely on a fresh statement.
     */
    public SQLiteStatement insertFileEntryStatement() {
        if (insertFileEntryStatement == null)
            insertFileEntryStatement = database.compileStatement(DatabaseContract.File.SQL_INSERT_STATEMENT);
        return insertFileEntryStatement;
    }

    public SQLiteStatement insertRegularShareStatement() {
        if (insertRegularShareStatement == null)
            insertRegularShareStatement = database.compileStatement(DatabaseContract.RegularShares.SQL_INSERT_STATEMENT);

        return insertRegularShareStatement;
    }

    public SQLiteStatement updateRegularShareStatement() {
        if (updateRegularShareStatement == null)
            updateRegularShareStatement = database.compileStatement(DatabaseContract.RegularShares.SQL_UPDATE_STATEMENT);

        return updateRegularShareStatement;
    }

    public SQLiteStatement updateRegularSharePermissionsStatement() {
        if (updateRegularSharePermissionsStatement == null)
            updateRegularSharePermissionsStatement = database.compileStatement(DatabaseContract.RegularShares.SQL_UPDATE_PERMISSIONS_STATEMENT);

        return updateRegularSharePermissionsStatement;
    }

    public SQLiteStatement insertExifStatement() {
        if (insertExifStatement == null)
            insertExifStatement = database.compileStatement(DatabaseContract.ImageMetadata.SQL_INSERT_STATEMENT);

        return insertExifStatement;
    }


    public SQLiteStatement deleteFileEntryStatement() {
        if (deleteFileEntryStatement == null)
            deleteFileEntryStatement = database.compileStatement(DatabaseContract.File.SQL_DELETE_BY_ID_STATEMENT);

        return deleteFileEntryStatement;
    }


    public SQLiteStatement updateFolderModifiedStatement() {
        if (updateFolderModifiedStatement == null)
            updateFolderModifiedStatement = database.compileStatement(DatabaseContract.File.SQL_UPDATE_FOLDER_MODIFIED_STATEMENT);

        return updateFolderModifiedStatement;
    }


    public SQLiteStatement deleteRegularShareStatement() {
        if (deleteRegularShareStatement == null)
            deleteRegularShareStatement = database.compileStatement(DatabaseContract.RegularShares.SQL_REMOVE_STATEMENT);

        return deleteRegularShareStatement;
    }

    /**
     * Fields are not reset after closing, so an instance must not be used once closed: a getter
     * would hand back the closed statement instead of compiling a new one.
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
