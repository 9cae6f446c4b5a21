/*
 * Builds SharesClient instances for Dagger from nine Providers, one per constructor argument. The
 * constructor only stores the providers; get calls provideInstance, which asks each provider for a
 * value and passes the values to the SharesClient constructor. This factory keeps no instance, so
 * every get or newSharesClient call makes a new client. Each new client replaces
 * SharesClient.getInstance and subscribes to the DiffChannel again. create and newSharesClient are
 * static entry points taking providers or ready values.
 */
package com.jallevo.abstraction.networking.clients;

import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.user.UserManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharesClient_Factory implements Factory<SharesClient> {
    /**
     * disposableProvider is declared first but is the last constructor argument; everything is
     * matched by name, not by field order.
     */
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<EventDriver> eventDriverProvider;
    private final Provider<DBHelper> dB_linkProvider;
    private final Provider<PCApiConnector> aPIConnectorProvider;
    private final Provider<UserManager> userProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<BusinessUsersManager> usersManagerProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<NetworkStateObserver> networkStateObserverProvider;

    /**
     * No provider is called here, so nothing is built or subscribed until get.
     */
    public SharesClient_Factory(Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dB_linkProvider, Provider<PCApiConnector> aPIConnectorProvider,
            Provider<UserManager> userProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BusinessUsersManager> usersManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkStateObserver> networkStateObserverProvider, Provider<CompositeDisposable> disposableProvider) {
        this.eventDriverProvider = eventDriverProvider;
        this.dB_linkProvider = dB_linkProvider;
        this.aPIConnectorProvider = aPIConnectorProvider;
        this.userProvider = userProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.usersManagerProvider = usersManagerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.networkStateObserverProvider = networkStateObserverProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public SharesClient get() {
        return provideInstance(this.eventDriverProvider, this.dB_linkProvider, this.aPIConnectorProvider, this.userProvider, this.errorHandlerProvider, this.usersManagerProvider, this.subscriptionManagerProvider, this.networkStateObserverProvider, this.disposableProvider);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in constructor order,
     * eventDriver first and disposables last. A provider that throws stops construction before the
     * SharesClient constructor runs.
     */
    public static SharesClient provideInstance(Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dB_linkProvider,
            Provider<PCApiConnector> aPIConnectorProvider, Provider<UserManager> userProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<BusinessUsersManager> usersManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<NetworkStateObserver> networkStateObserverProvider, Provider<CompositeDisposable> disposableProvider) {
        return new SharesClient(eventDriverProvider.get(), dB_linkProvider.get(), aPIConnectorProvider.get(), userProvider.get(), errorHandlerProvider.get(), usersManagerProvider.get(), subscriptionManagerProvider.get(), networkStateObserverProvider.get(), disposableProvider.get());
    }

    public static SharesClient_Factory create(Provider<EventDriver> eventDriverProvider, Provider<DBHelper> dB_linkProvider, Provider<PCApiConnector> aPIConnectorProvider, Provider<UserManager> userProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BusinessUsersManager> usersManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkStateObserver> networkStateObserverProvider, Provider<CompositeDisposable> disposableProvider) {
        return new SharesClient_Factory(eventDriverProvider, dB_linkProvider, aPIConnectorProvider, userProvider, errorHandlerProvider, usersManagerProvider, subscriptionManagerProvider, networkStateObserverProvider, disposableProvider);
    }

    /**
     * For callers that already hold the values; it behaves exactly like the constructor, including
     * setting the static instance.
     */
    public static SharesClient newSharesClient(EventDriver eventDriver, DBHelper dB_link, PCApiConnector aPIConnector, UserManager userProvider,
            ErrorHandler errorHandler, BusinessUsersManager usersManager, SubscriptionManager subscriptionManager,
            NetworkStateObserver networkStateObserver, CompositeDisposable disposables) {
        return new SharesClient(eventDriver, dB_link, aPIConnector, userProvider, errorHandler, usersManager, subscriptionManager, networkStateObserver, disposables);
    }
}
