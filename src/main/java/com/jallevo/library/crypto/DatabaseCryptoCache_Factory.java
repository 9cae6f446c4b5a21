/*
 * Builds DatabaseCryptoCache instances for injection; each get() call asks the held provider for a
 * DBHelper and passes it to a new cache, while newDatabaseCryptoCache() builds one from a helper
 * the caller supplies.
 */
package com.jallevo.library.crypto;

import com.jallevo.database.DBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseCryptoCache_Factory implements Factory<DatabaseCryptoCache> {
    private final Provider<DBHelper> dbHelperProvider;

    public DatabaseCryptoCache_Factory(Provider<DBHelper> dbHelperProvider) {
        // The check runs only when assertions are enabled; otherwise a null provider is stored and
        // fails later inside get().
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public DatabaseCryptoCache get() {
        return new DatabaseCryptoCache(dbHelperProvider.get());
    }

    public static Factory<DatabaseCryptoCache> create(Provider<DBHelper> dbHelperProvider) {
        return new DatabaseCryptoCache_Factory(dbHelperProvider);
    }

    public static DatabaseCryptoCache newDatabaseCryptoCache(DBHelper dbHelper) {
        return new DatabaseCryptoCache(dbHelper);
    }
}
