/*
 * Dagger factory that builds a new CryptoManager on each get() call. It pulls a value from each of
 * its five providers and passes them to the constructor in this fixed order: event driver,
 * application context, DB helper, API connector, error handler. It then runs the members injector
 * on the new instance. The providers and the injector are stored once at construction, and
 * create() is a static shortcut for the constructor.
 */
package com.jallevo.library.crypto;

import android.content.Context;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.networking.parser.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CryptoManager_Factory implements Factory<com.jallevo.library.crypto.CryptoManager> {
    private final MembersInjector<com.jallevo.library.crypto.CryptoManager> cryptoManagerMembersInjector;
    private final Provider<EventDriver> eventDriverProvider;
    private final Provider<Context> applicationContextProvider;
    private final Provider<DBHelper> dbHelperProvider;
    private final Provider<PCApiConnector> connectorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The asserts only run when JVM assertions are enabled. With assertions off, a null provider
     * is stored anyway and fails later, on the first get().
     */
    public CryptoManager_Factory(MembersInjector<com.jallevo.library.crypto.CryptoManager> cryptoManagerMembersInjector, Provider<EventDriver> eventDriverProvider, Provider<Context> applicationContextProvider, Provider<DBHelper> dbHelperProvider, Provider<PCApiConnector> connectorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        assert cryptoManagerMembersInjector != null;
        this.cryptoManagerMembersInjector = cryptoManagerMembersInjector;
        assert eventDriverProvider != null;
        this.eventDriverProvider = eventDriverProvider;
        assert applicationContextProvider != null;
        this.applicationContextProvider = applicationContextProvider;
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
        assert connectorProvider != null;
        this.connectorProvider = connectorProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public com.jallevo.library.crypto.CryptoManager get() {
        // The argument order must match the CryptoManager constructor. Member injection runs after
        // construction, so injected members are not yet set while the constructor runs.
        return MembersInjectors.injectMembers(cryptoManagerMembersInjector, new com.jallevo.library.crypto.CryptoManager(eventDriverProvider.get(), applicationContextProvider.get(), dbHelperProvider.get(), connectorProvider.get(), errorHandlerProvider.get()));
    }

    /**
     * Takes the same arguments as the constructor and returns the result typed as Factory, so
     * callers depend only on the Factory interface.
     */
    public static Factory<com.jallevo.library.crypto.CryptoManager> create(MembersInjector<com.jallevo.library.crypto.CryptoManager> cryptoManagerMembersInjector, Provider<EventDriver> eventDriverProvider, Provider<Context> applicationContextProvider, Provider<DBHelper> dbHelperProvider, Provider<PCApiConnector> connectorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new com.jallevo.library.crypto.CryptoManager_Factory(cryptoManagerMembersInjector, eventDriverProvider, applicationContextProvider, dbHelperProvider, connectorProvider, errorHandlerProvider);
    }
}
