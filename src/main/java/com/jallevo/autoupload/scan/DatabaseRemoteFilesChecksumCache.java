/*
 * Stores SHA-1 and SHA-256 checksums of remote files in the files_checksum_cache table, keyed by
 * hash_id. Reads go through getSha1 and getSha256, which compile one of two select statements
 * built once in the constructor, bind the id and return the string the query yields. Writes go
 * through an Editor obtained from edit, which works on the writable database and compiles its
 * upsert and delete statements on first use. Reads and writes share no in-memory state, so the
 * table is the only link between them.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.DatabaseEditor;
import com.jallevo.database.QueryWrapper;
import com.jallevo.database.SupportSQLiteDatabaseUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DatabaseRemoteFilesChecksumCache implements RemoteFilesChecksumCache {

    /**
     * Serves both read and write connections; each lookup and each edit call asks it for a
     * database again.
     */
    private final SupportSQLiteOpenHelper databaseProvider;

    /**
     * Holds SQL text only; the statement is compiled afresh on every getSha1 call.
     */
    private final String sha1ChecksumQuery;

    private final String sha256ChecksumQuery;

    public DatabaseRemoteFilesChecksumCache(SupportSQLiteOpenHelper databaseProvider) {
        super();
        this.databaseProvider = databaseProvider;
        // Each select ends in one placeholder for hash_id, which getSha1 and getSha256 fill at
        // index 1.
        QueryWrapper sha1Query = new QueryWrapper();
        sha1Query.select("sha1");
        sha1Query.from("files_checksum_cache");
        sha1Query.where();
        sha1Query.isEqualTo("hash_id", null);
        sha1ChecksumQuery = sha1Query.getSql();
        QueryWrapper sha256Query = new QueryWrapper();
        sha256Query.select("sha256");
        sha256Query.from("files_checksum_cache");
        sha256Query.where();
        sha256Query.isEqualTo("hash_id", null);
        sha256ChecksumQuery = sha256Query.getSql();
    }

    @Override
    public RemoteFilesChecksumCache.Editor edit() {
        // 6 & 2 and 6 & 4 are both non-zero, so the false passed below becomes true for
        // useTransaction and onChange stays null; a new Editor is built on every edit call.
        SupportSQLiteOpenHelper openHelper = this.databaseProvider;
        // Mask 6 applies the defaults of the second and third constructor arguments.
        return new Editor(openHelper.getWritableDatabase(), false, (Function0) null, 6, (DefaultConstructorMarker) null);
    }

    @Override
    public String getSha1(long id) {
        // A fresh statement is compiled from the readable database per lookup, so separate lookups
        // never share bindings.
        SupportSQLiteStatement sqlStatement =
                databaseProvider.getReadableDatabase().compileStatement(this.sha1ChecksumQuery);
        String checksum;
        try {
            sqlStatement.bindLong(1, id);
            checksum = SupportSQLiteDatabaseUtils.simpleQueryForStringOrNull(sqlStatement);
        } catch (Throwable e) {
            // On failure the statement is still closed; closeFinally adds any error from closing
            // to the original exception as suppressed, and the original is then rethrown.
            CloseableKt.closeFinally(sqlStatement, e);
            throw e;
        }
        // The success path closes with no pending cause, as Kotlin's use block does.
        CloseableKt.closeFinally(sqlStatement, null);

        return checksum;
    }

    @Override
    public String getSha256(long id) {
        // Same steps as getSha1, reading the sha256 column instead.
        SupportSQLiteStatement sqlStatement =
                databaseProvider.getReadableDatabase().compileStatement(this.sha256ChecksumQuery);
        String checksum;
        try {
            sqlStatement.bindLong(1, id);
            checksum = SupportSQLiteDatabaseUtils.simpleQueryForStringOrNull(sqlStatement);
        } catch (Throwable e) {
            CloseableKt.closeFinally(sqlStatement, e);
            throw e;
        }
        CloseableKt.closeFinally(sqlStatement, null);

        return checksum;
    }

    /**
     * Applies writes to files_checksum_cache through three statements, each compiled on first use
     * and reused for the editor's lifetime. Every write passes whether any row changed to
     * notifyOnChange and returns its result.
     */
    public static final class Editor extends DatabaseEditor implements RemoteFilesChecksumCache.Editor {
        public static final Companion Companion = new Companion(null);

        private static final String SQL_SHA1_INSERT_OR_UPDATE;
        private static final String SQL_SHA256_INSERT_OR_UPDATE;
        private static final String SQL_REMOVE_ENTRY;

        /**
         * Kotlin Lazy holders: getValue compiles the statement once per editor and returns the
         * same instance afterwards.
         */
        private final Lazy sha1InsertStatement$delegate;
        private final Lazy sha256InsertStatement$delegate;
        private final Lazy removeStatement$delegate;

        static {
            QueryWrapper sha1Insert = new QueryWrapper();
            sha1Insert.insert("files_checksum_cache", "hash_id", "sha1");
            // On a hash_id conflict only sha1 is listed for update, so an existing row's sha256 is
            // not touched by this statement.
            sha1Insert.onConflictUpdate(CollectionsKt.listOf("hash_id"), CollectionsKt.listOf("sha1"), null);
            SQL_SHA1_INSERT_OR_UPDATE = sha1Insert.getSql();
            QueryWrapper sha256Insert = new QueryWrapper();
            sha256Insert.insert("files_checksum_cache", "hash_id", "sha256");
            sha256Insert.onConflictUpdate(CollectionsKt.listOf("hash_id"), CollectionsKt.listOf("sha256"), null);
            SQL_SHA256_INSERT_OR_UPDATE = sha256Insert.getSql();
            QueryWrapper removeQuery = new QueryWrapper();
            removeQuery.delete();
            removeQuery.from("files_checksum_cache");
            removeQuery.where();
            // This placeholder is filled with the id at index 1 in remove.
            removeQuery.isEqualTo("hash_id", null);
            SQL_REMOVE_ENTRY = removeQuery.getSql();
        }

        public Editor(SupportSQLiteDatabase database, boolean useTransaction, Function0<Unit> onChange) {
            super(database, useTransaction, onChange);
            sha1InsertStatement$delegate = scopedCloseable(() -> database.compileStatement(SQL_SHA1_INSERT_OR_UPDATE));
            sha256InsertStatement$delegate = scopedCloseable(() -> database.compileStatement(SQL_SHA256_INSERT_OR_UPDATE));
            removeStatement$delegate = scopedCloseable(() -> database.compileStatement(SQL_REMOVE_ENTRY));
        }

        // Default-arguments constructor: bit 2 defaults useTransaction to true, bit 4 defaults onChange to null.
        public Editor(SupportSQLiteDatabase database, boolean useTransaction, Function0 onChange, int mask,
                DefaultConstructorMarker marker) {
            // Example: mask 6 gives useTransaction true and onChange null whatever was passed,
            // while mask 0 keeps both passed values.
            this(database, (mask & 2) != 0 ? true : useTransaction, (mask & 4) != 0 ? null : onChange);
        }

        private final SupportSQLiteStatement getRemoveStatement() {
            return (SupportSQLiteStatement) removeStatement$delegate.getValue();
        }

        private final SupportSQLiteStatement getSha1InsertStatement() {
            return (SupportSQLiteStatement) sha1InsertStatement$delegate.getValue();
        }

        private final SupportSQLiteStatement getSha256InsertStatement() {
            return (SupportSQLiteStatement) sha256InsertStatement$delegate.getValue();
        }

        @Override
        public boolean remove(long id) {
            SupportSQLiteStatement removeStatement = getRemoveStatement();
            // Rebinding overwrites the id from the previous call, since the statement is reused.
            removeStatement.bindLong(1, id);
            // The flag given to notifyOnChange is true only when at least one row was deleted, so
            // an unknown id yields false.
            return notifyOnChange(removeStatement.executeUpdateDelete() > 0);
        }

        @Override
        public boolean setSha1(long id, String sha1) {
            SupportSQLiteStatement sha1InsertStatement = getSha1InsertStatement();
            sha1InsertStatement.bindLong(1, id);
            // Index 2 is the inserted sha1 and index 3 the value for the conflict update, so the
            // same string is bound to both.
            sha1InsertStatement.bindString(2, sha1);
            sha1InsertStatement.bindString(3, sha1);
            // executeUpdateDelete counts the row inserted or updated, so a successful upsert
            // passes true on.
            return notifyOnChange(sha1InsertStatement.executeUpdateDelete() > 0);
        }

        @Override
        public boolean setSha256(long id, String sha256) {
            SupportSQLiteStatement sha256InsertStatement = getSha256InsertStatement();
            sha256InsertStatement.bindLong(1, id);
            sha256InsertStatement.bindString(2, sha256);
            // Same binding layout as setSha1: id, inserted sha256, then sha256 again for the
            // conflict update.
            sha256InsertStatement.bindString(3, sha256);
            return notifyOnChange(sha256InsertStatement.executeUpdateDelete() > 0);
        }

        /**
         * Has no members of its own; it only serves as the Editor's static companion instance.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {}
        }
    }
}
