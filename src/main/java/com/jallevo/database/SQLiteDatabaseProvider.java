/*
 * Extends the mutable key-to-open-helper provider with a clear operation that returns a boolean.
 */
package com.jallevo.database;

import com.jallevo.account.MutableResourceProvider;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SQLiteDatabaseProvider<T> extends MutableResourceProvider<T, SupportSQLiteOpenHelper> {
    boolean clear(T t);
}
