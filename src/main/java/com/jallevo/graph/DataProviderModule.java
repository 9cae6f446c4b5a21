/*
 * Dagger module binding DBDataProvider and CryptoDbDataProvider, both built from DBHelper and
 * UserSettings, with CryptoManager added for the crypto variant.
 */
package com.jallevo.graph;

import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.settings.UserSettings;

import dagger.Provides;

@dagger.Module
public abstract class DataProviderModule {

    /**
     * Because the provider methods are static, Dagger can call them without an instance of this
     * abstract module.
     */
    @UserScope
    @Provides
    static DBDataProvider provideDBDataProvider(DBHelper dbHelper, UserSettings userSettings) {
        return new DBDataProvider(dbHelper, userSettings);
    }

    @UserScope
    @Provides
    static CryptoDbDataProvider provideCryptoDbDataProvider(
            DBHelper dbHelper,
            CryptoManager cryptoManager,
            UserSettings userSettings
    ) {
        return new CryptoDbDataProvider(dbHelper, cryptoManager, userSettings);
    }

}
