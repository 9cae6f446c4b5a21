/*
 * Dagger factory that builds a DatabaseTaskInfoStore from an injected SupportSQLiteOpenHelper.
 */
package com.jallevo.networking.task;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseTaskInfoStore_Factory implements Factory<DatabaseTaskInfoStore> {
    private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

    public DatabaseTaskInfoStore_Factory(Provider<SupportSQLiteOpenHelper> provider) {
        this.openHelperProvider = provider;
    }

    public static DatabaseTaskInfoStore_Factory create(Provider<SupportSQLiteOpenHelper> provider) {
        return new DatabaseTaskInfoStore_Factory(provider);
    }

    @Override
    public DatabaseTaskInfoStore get() {
        // Takes a helper from the provider on each call and returns a new store every time.
        return new DatabaseTaskInfoStore(openHelperProvider.get());
    }

    /**
     * Builds a store directly from the given helper without going through a provider.
     */
    public static DatabaseTaskInfoStore newInstance(SupportSQLiteOpenHelper supportSQLiteOpenHelper) {
        return new DatabaseTaskInfoStore(supportSQLiteOpenHelper);
    }
}
