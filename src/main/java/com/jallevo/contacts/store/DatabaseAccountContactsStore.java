/*
 * A store backed by one SQLite open helper. Each load() creates a fresh loader over the helper,
 * and each edit() opens the writable database and returns an editor in transaction mode with no
 * commit callback.
 */
package com.jallevo.contacts.store;

import com.jallevo.graph.UserScope;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

@UserScope
public final class DatabaseAccountContactsStore implements AccountContactsStore {
    private final SupportSQLiteOpenHelper openHelper;

    public DatabaseAccountContactsStore(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    @Override
    public Loader load() {
        return new DatabaseAccountContactsLoader(openHelper);
    }

    @Override
    public Editor edit() {
        return new DatabaseAccountContactsEditor(openHelper.getWritableDatabase(), true, null);
    }
}
