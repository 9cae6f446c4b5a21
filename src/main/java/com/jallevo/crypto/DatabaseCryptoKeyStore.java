/*
 * Stores byte arrays under string keys in the crypto_cache table, using its key and data_blob
 * columns. Each SQL string is built once per process on first use through QueryWrapper, kept in a
 * static Lazy and read through the Companion accessors. get reads through a cursor on the readable
 * database. set compiles an insert-or-replace statement, and remove and clear run deletes on the
 * writable database.
 */
package com.jallevo.crypto;

import android.database.Cursor;

import com.jallevo.database.QueryWrapper;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseCryptoKeyStore implements CryptoKeyStore {

    private final SupportSQLiteOpenHelper sqLiteOpenHelper;

    /**
     * The column order here fixes the bind indexes used in set: key is 1 and data_blob is 2.
     */
    private static final Lazy<String> SQL_SET_KEY$delegate = LazyKt.lazy(() ->
            new QueryWrapper().insertOrReplace("crypto_cache", "key", "data_blob").getSql());

    /**
     * limit(1) means at most one row is read, and get binds the key as the single query argument.
     */
    private static final Lazy<String> SQL_GET_KEY$delegate = LazyKt.lazy(() ->
            new QueryWrapper().select("data_blob")
                    .from("crypto_cache")
                    .where().isEqualTo("key", null).limit(1).getSql());

    private static final Lazy<String> SQL_REMOVE_KEY$delegate = LazyKt.lazy(() ->
            new QueryWrapper().delete()
                    .from("crypto_cache")
                    .where().isEqualTo("key", null).getSql());

    private static final Lazy<String> SQL_CLEAR_ALL$delegate = LazyKt.lazy(() ->
            new QueryWrapper().delete().from("crypto_cache").getSql());

    public static final DatabaseCryptoKeyStore.Companion Companion = new DatabaseCryptoKeyStore.Companion((DefaultConstructorMarker) null);

    public DatabaseCryptoKeyStore(SupportSQLiteOpenHelper sqLiteOpenHelper) {
        this.sqLiteOpenHelper = sqLiteOpenHelper;
    }

    @Override
    public byte[] get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Cursor cursor = this.sqLiteOpenHelper.getReadableDatabase().query(Companion.getSQL_GET_KEY(), new String[]{key});
        byte[] data;
        try {
            // A missing row and a NULL data_blob both yield null; only the first column of the
            // first row is read.
            data = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getBlob(0) : null;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(cursor, error);
            }
        }

        // On the success path the cursor is closed normally.
        CloseableKt.closeFinally(cursor, null);
        return data;
    }

    @Override
    public void set(String key, byte[] data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        // A new statement is compiled on each call and closed before returning.
        SupportSQLiteStatement statement = this.sqLiteOpenHelper.getWritableDatabase().compileStatement(Companion.getSQL_SET_KEY());

        try {
            statement.bindString(1, key);
            statement.bindBlob(2, data);
            statement.execute();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(statement, error);
            }
        }

        CloseableKt.closeFinally(statement, null);
    }

    @Override
    public void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Deleting a key that is not stored changes nothing.
        this.sqLiteOpenHelper.getWritableDatabase().execSQL(Companion.getSQL_REMOVE_KEY(), new String[]{key});
    }

    @Override
    public void clear() {
        // Deletes every row in crypto_cache.
        this.sqLiteOpenHelper.getWritableDatabase().execSQL(Companion.getSQL_CLEAR_ALL());
    }

    public static final class Companion {

        private final String getSQL_SET_KEY() {
            return DatabaseCryptoKeyStore.SQL_SET_KEY$delegate.getValue();
        }

        private final String getSQL_GET_KEY() {
            return DatabaseCryptoKeyStore.SQL_GET_KEY$delegate.getValue();
        }

        private final String getSQL_REMOVE_KEY() {
            return DatabaseCryptoKeyStore.SQL_REMOVE_KEY$delegate.getValue();
        }

        private final String getSQL_CLEAR_ALL() {
            return DatabaseCryptoKeyStore.SQL_CLEAR_ALL$delegate.getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
