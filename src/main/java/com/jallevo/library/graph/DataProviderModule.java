/*
 * Builds the two database-backed data providers; the crypto one also needs CryptoManager. Both are
 * @Singleton, so each component shares one instance of each.
 */
package com.jallevo.library.graph;

import com.jallevo.library.crypto.CryptoDbDataProvider;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.navigation.DBDataProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DataProviderModule {

    @Provides
    @Singleton
    public CryptoDbDataProvider provideCryptoDbDataProvider(DBHelper database, CryptoManager cryptoManager) {
        return new CryptoDbDataProvider(database, cryptoManager);
    }

    @Provides
    @Singleton
    public DBDataProvider provideDBDataProvider(DBHelper database) {
        return new DBDataProvider(database);
    }
}
