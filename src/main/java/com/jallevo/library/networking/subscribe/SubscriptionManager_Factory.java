/*
 * Builds a fully wired SubscriptionManager each time get() is called, using the Dagger 2 Factory
 * contract: the constructor stores one MembersInjector and twelve Providers, and get() resolves
 * eleven of those providers into constructor arguments, then lets the members injector finish the
 * new instance. Each call resolves the providers again and creates a new SubscriptionManager, so
 * any sharing of instances depends on what the providers themselves return. The static create() is
 * the entry point for wiring code and only forwards its arguments to the constructor.
 */
package com.jallevo.library.networking.subscribe;

import android.content.Context;

import com.jallevo.account.UserInfo;
import com.jallevo.library.ApplicationIdleWatcher;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.library.networking.proxy.EndpointProvider;
import com.jallevo.networking.serialization.BinaryTypeAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubscriptionManager_Factory implements Factory<SubscriptionManager> {
  /**
   * Applied after construction in get() to fill the SubscriptionManager's injectable members, so
   * the instance that is returned has those members set as well as its constructor arguments.
   */
  private final MembersInjector<SubscriptionManager> subscriptionManagerMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<PCloudApiFactory> apiFactoryProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<PCNotificationManager> notificationManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ApplicationIdleWatcher> applicationIdleWatcherProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<BinaryTypeAdapter<UserInfo>> userInfoTypeAdapterProvider;

  /**
   * Unlike the other providers, this one is never resolved here; get() hands the Provider itself
   * to SubscriptionManager, which decides when to read the token string.
   */
  private final Provider<String> tokenProvider;

  public SubscriptionManager_Factory(
      MembersInjector<SubscriptionManager> subscriptionManagerMembersInjector,
      Provider<Context> contextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCNotificationManager> notificationManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApplicationIdleWatcher> applicationIdleWatcherProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<BinaryTypeAdapter<UserInfo>> userInfoTypeAdapterProvider,
      Provider<String> tokenProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and the failure shows up later when get() dereferences it.
    assert subscriptionManagerMembersInjector != null;
    this.subscriptionManagerMembersInjector = subscriptionManagerMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventDriverProvider != null;
    this.eventDriverProvider = eventDriverProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert apiConnectorProvider != null;
    this.apiConnectorProvider = apiConnectorProvider;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
    assert networkStateObserverProvider != null;
    this.networkStateObserverProvider = networkStateObserverProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationIdleWatcherProvider != null;
    this.applicationIdleWatcherProvider = applicationIdleWatcherProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert userInfoTypeAdapterProvider != null;
    this.userInfoTypeAdapterProvider = userInfoTypeAdapterProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The constructor arguments are evaluated left to right, so providers are called in parameter
    // order, and injectMembers runs only after the constructor returns, then hands back the same
    // instance.
    return MembersInjectors.injectMembers(
        subscriptionManagerMembersInjector,
        new SubscriptionManager(
            contextProvider.get(),
            eventDriverProvider.get(),
            dbHelperProvider.get(),
            apiConnectorProvider.get(),
            apiFactoryProvider.get(),
            networkStateObserverProvider.get(),
            notificationManagerProvider.get(),
            errorHandlerProvider.get(),
            applicationIdleWatcherProvider.get(),
            endpointProvider.get(),
            userInfoTypeAdapterProvider.get(),
            tokenProvider));
  }

  /**
   * Forwards to the constructor in the same order; the parameter order must match
   * SubscriptionManager's constructor, since get() passes the resolved values positionally.
   */
  public static Factory<SubscriptionManager> create(
      MembersInjector<SubscriptionManager> subscriptionManagerMembersInjector,
      Provider<Context> contextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCNotificationManager> notificationManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApplicationIdleWatcher> applicationIdleWatcherProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<BinaryTypeAdapter<UserInfo>> userInfoTypeAdapterProvider,
      Provider<String> tokenProvider) {
    return new SubscriptionManager_Factory(
        subscriptionManagerMembersInjector,
        contextProvider,
        eventDriverProvider,
        dbHelperProvider,
        apiConnectorProvider,
        apiFactoryProvider,
        networkStateObserverProvider,
        notificationManagerProvider,
        errorHandlerProvider,
        applicationIdleWatcherProvider,
        endpointProvider,
        userInfoTypeAdapterProvider,
        tokenProvider);
  }
}
