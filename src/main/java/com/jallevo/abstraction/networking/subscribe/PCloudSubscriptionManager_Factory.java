/*
 * Builds PCloudSubscriptionManager instances for Dagger from one Provider per constructor argument
 * plus a MembersInjector. The static create method and the constructor only store these. Each call
 * to get() pulls a value from every provider, constructs the manager, and then runs member
 * injection on that finished object before returning it. The token is the one dependency handed
 * over still wrapped in its Provider rather than resolved. This class keeps no instance of its
 * own, so every get() call builds a new manager.
 */
package com.jallevo.abstraction.networking.subscribe;

import android.content.Context;

import com.jallevo.FavouritesManager;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.library.ApplicationIdleWatcher;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.clients.user.BusinessUsersManager;
import com.jallevo.database.DBHelper;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.library.networking.proxy.EndpointProvider;
import com.jallevo.networking.subscribe.PCNotificationManager;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.serialization.UserInfoTypeAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PCloudSubscriptionManager_Factory
    implements Factory<PCloudSubscriptionManager> {
  /**
   * Applied by get() only after the constructor has returned, so fields and methods the manager
   * receives through member injection are not yet set while its constructor body runs.
   */
  private final MembersInjector<PCloudSubscriptionManager> pCloudSubscriptionManagerMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<PCNotificationManager> notificationManagerProvider;

  private final Provider<PCloudApiFactory> apiFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Despite its name, this field is the Provider wrapper; calling get() on it yields the
   * EndpointProvider passed to the manager.
   */
  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<ApplicationIdleWatcher> applicationIdleWatcherProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<BusinessUsersManager> businessUsersManagerProvider;

  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  private final Provider<BackgroundTasksManager2> backgroundTasksManager2Provider;

  private final Provider<UserInfoTypeAdapter> userInfoTypeAdapterProvider;

  /**
   * Unlike every other dependency, get() hands this to the manager without calling get() on it, so
   * the token string is read whenever the manager asks for it rather than once at construction.
   */
  private final Provider<String> tokenProvider;

  public PCloudSubscriptionManager_Factory(
      MembersInjector<PCloudSubscriptionManager> pCloudSubscriptionManagerMembersInjector,
      Provider<Context> contextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCNotificationManager> notificationManagerProvider,
      Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<ApplicationIdleWatcher> applicationIdleWatcherProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManager2Provider,
      Provider<UserInfoTypeAdapter> userInfoTypeAdapterProvider,
      Provider<String> tokenProvider) {
    // These null checks are Java assert statements, which run only when assertions are enabled;
    // otherwise a null provider is stored as is and surfaces later as a NullPointerException when
    // get() dereferences it.
    assert pCloudSubscriptionManagerMembersInjector != null;
    this.pCloudSubscriptionManagerMembersInjector = pCloudSubscriptionManagerMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventDriverProvider != null;
    this.eventDriverProvider = eventDriverProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert apiConnectorProvider != null;
    this.apiConnectorProvider = apiConnectorProvider;
    assert networkStateObserverProvider != null;
    this.networkStateObserverProvider = networkStateObserverProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert applicationIdleWatcherProvider != null;
    this.applicationIdleWatcherProvider = applicationIdleWatcherProvider;
    assert favouritesManagerProvider != null;
    this.favouritesManagerProvider = favouritesManagerProvider;
    assert businessUsersManagerProvider != null;
    this.businessUsersManagerProvider = businessUsersManagerProvider;
    assert autoUploadFolderStoreProvider != null;
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
    assert backgroundTasksManager2Provider != null;
    this.backgroundTasksManager2Provider = backgroundTasksManager2Provider;
    assert userInfoTypeAdapterProvider != null;
    this.userInfoTypeAdapterProvider = userInfoTypeAdapterProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Resolves every provider afresh on each call, so a provider that creates new objects gives each
   * manager its own copies, while a scoped provider gives all managers the same one. The argument
   * order has to follow the PCloudSubscriptionManager constructor signature.
   * MembersInjectors.injectMembers passes the new instance to the injector and returns that same
   * instance.
   */
  @Override
  public PCloudSubscriptionManager get() {
    return MembersInjectors.injectMembers(
        pCloudSubscriptionManagerMembersInjector,
        new PCloudSubscriptionManager(
            contextProvider.get(),
            eventDriverProvider.get(),
            dbHelperProvider.get(),
            apiConnectorProvider.get(),
            networkStateObserverProvider.get(),
            notificationManagerProvider.get(),
            apiFactoryProvider.get(),
            errorHandlerProvider.get(),
            endpointProvider.get(),
            applicationIdleWatcherProvider.get(),
            favouritesManagerProvider.get(),
            businessUsersManagerProvider.get(),
            autoUploadFolderStoreProvider.get(),
            backgroundTasksManager2Provider.get(),
            userInfoTypeAdapterProvider.get(),
            tokenProvider));
  }

  /**
   * Static entry point through which a component obtains this factory; it forwards every argument
   * to the constructor unchanged. Adding a dependency to the manager means extending the fields,
   * the constructor, this method and the get() call together, keeping the same order in each.
   */
  public static Factory<PCloudSubscriptionManager> create(
      MembersInjector<PCloudSubscriptionManager> pCloudSubscriptionManagerMembersInjector,
      Provider<Context> contextProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<PCNotificationManager> notificationManagerProvider,
      Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<ApplicationIdleWatcher> applicationIdleWatcherProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManager2Provider,
      Provider<UserInfoTypeAdapter> userInfoTypeAdapterProvider,
      Provider<String> tokenProvider) {
    return new PCloudSubscriptionManager_Factory(
        pCloudSubscriptionManagerMembersInjector,
        contextProvider,
        eventDriverProvider,
        dbHelperProvider,
        apiConnectorProvider,
        networkStateObserverProvider,
        notificationManagerProvider,
        apiFactoryProvider,
        errorHandlerProvider,
        endpointProvider,
        applicationIdleWatcherProvider,
        favouritesManagerProvider,
        businessUsersManagerProvider,
        autoUploadFolderStoreProvider,
        backgroundTasksManager2Provider,
        userInfoTypeAdapterProvider,
        tokenProvider);
  }
}
