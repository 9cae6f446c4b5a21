/*
 * Dagger factory that builds a DatabaseDiffInfoStore from an SQLite open helper. create wraps the
 * provider, and each get call asks the provider for a helper and passes it to newInstance, so
 * every call yields a new store.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseDiffInfoStore_Factory implements Factory<DatabaseDiffInfoStore> {
    private final Provider<SupportSQLiteOpenHelper> sqLiteOpenHelperProvider;

    @Override
    public DatabaseDiffInfoStore get() {
        return newInstance(sqLiteOpenHelperProvider.get());
    }

    private DatabaseDiffInfoStore_Factory(Provider<SupportSQLiteOpenHelper> sQLiteOpenHelperProvider) {
        this.sqLiteOpenHelperProvider = sQLiteOpenHelperProvider;
    }

    public static DatabaseDiffInfoStore_Factory create(Provider<SupportSQLiteOpenHelper> sQLiteOpenHelperProvider) {
        return new DatabaseDiffInfoStore_Factory(sQLiteOpenHelperProvider);
    }

    /**
     * Builds a store directly from a helper already at hand, without going through a provider.
     */
    public static DatabaseDiffInfoStore newInstance(SupportSQLiteOpenHelper sqLiteOpenHelper) {
        return new DatabaseDiffInfoStore(sqLiteOpenHelper);
    }
}
