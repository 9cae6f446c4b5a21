/*
 * Supplies a SharesClient to the dependency graph by pulling six collaborators from their
 * providers and passing them to SharesModule.provideSharesClient. The constructor and create only
 * store the providers. Each get call resolves every provider and builds through the module method.
 * proxyProvideSharesClient does the same for callers that already hold the instances. Both paths
 * reject a null result from the module method.
 */
package com.jallevo.shares;

import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.user.UserProvider;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.parser.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is cached here, so any reuse of the client depends on the module method and the
 * providers themselves.
 */
public final class SharesModule_ProvideSharesClientFactory implements Factory<SharesClient> {
  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<BusinessUsersManager> businessUsersManagerProvider;

  /**
   * Storing the providers does not resolve them, so construction has no side effects on the
   * dependencies.
   */
  public SharesModule_ProvideSharesClientFactory(
      Provider<EventDriver> eventDriverProvider,
      Provider<UserProvider> userProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider) {
    this.eventDriverProvider = eventDriverProvider;
    this.userProvider = userProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.businessUsersManagerProvider = businessUsersManagerProvider;
  }

  @Override
  public SharesClient get() {
    // Each call resolves the providers in argument order and calls the module method again. A null
    // return raises a NullPointerException carrying the message below instead of handing null to
    // the injection site.
    return
        Preconditions.checkNotNull(
            SharesModule.provideSharesClient(
                eventDriverProvider.get(),
                userProvider.get(),
                errorHandlerProvider.get(),
                dbHelperProvider.get(),
                apiConnectorProvider.get(),
                businessUsersManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same six providers in the same
   * order.
   */
  public static SharesModule_ProvideSharesClientFactory create(
      Provider<EventDriver> eventDriverProvider,
      Provider<UserProvider> userProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider) {
    return new SharesModule_ProvideSharesClientFactory(
        eventDriverProvider,
        userProvider,
        errorHandlerProvider,
        dbHelperProvider,
        apiConnectorProvider,
        businessUsersManagerProvider);
  }

  /** Proxies {@link SharesModule#provideSharesClient(EventDriver, UserProvider, ErrorHandler, DBHelper, PCApiConnector, BusinessUsersManager)}. */
  public static SharesClient proxyProvideSharesClient(
      EventDriver eventDriver,
      UserProvider userProvider,
      ErrorHandler errorHandler,
      DBHelper dbHelper,
      PCApiConnector apiConnector,
      BusinessUsersManager businessUsersManager) {
    // Takes already-resolved instances rather than providers, but applies the same null check as
    // get.
    return
        Preconditions.checkNotNull(
            SharesModule.provideSharesClient(
                eventDriver,
                userProvider,
                errorHandler,
                dbHelper,
                apiConnector,
                businessUsersManager),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
