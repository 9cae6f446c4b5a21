/*
 * Builds BusinessUsersManager objects for Dagger from seven providers, one for each constructor
 * argument. create only wraps the providers. get passes the stored providers to provideInstance,
 * which calls each provider once, in constructor order, and hands the results to the constructor.
 * newBusinessUsersManager skips providers for callers that already hold the values. Nothing is
 * cached here: each get builds a new manager, and whether its dependencies are shared depends only
 * on the providers.
 */
package com.jallevo.clients.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessUsersManager_Factory implements Factory<BusinessUsersManager> {
  private final Provider<DBHelper> dB_linkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PCApiConnector> aPIConnectorProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public BusinessUsersManager_Factory(
      Provider<DBHelper> dB_linkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // The providers are only stored here. None is called until get, so dependencies are resolved
    // on each request.
    this.dB_linkProvider = dB_linkProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.aPIConnectorProvider = aPIConnectorProvider;
    this.eventDriverProvider = eventDriverProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public BusinessUsersManager get() {
    // Each call yields a new BusinessUsersManager, so calling get twice calls every provider
    // twice.
    return provideInstance(
        dB_linkProvider,
        userManagerProvider,
        errorHandlerProvider,
        aPIConnectorProvider,
        eventDriverProvider,
        accountEntryProvider,
        subscriptionManagerProvider);
  }

  public static BusinessUsersManager provideInstance(
      Provider<DBHelper> dB_linkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // The get() calls run left to right in the constructor's parameter order. If one provider
    // throws, the later ones are not called and no manager is built.
    return new BusinessUsersManager(
        dB_linkProvider.get(),
        userManagerProvider.get(),
        errorHandlerProvider.get(),
        aPIConnectorProvider.get(),
        eventDriverProvider.get(),
        accountEntryProvider.get(),
        subscriptionManagerProvider.get());
  }

  /**
   * This static entry point only wraps the providers; no manager is built until get is called.
   */
  public static BusinessUsersManager_Factory create(
      Provider<DBHelper> dB_linkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PCApiConnector> aPIConnectorProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new BusinessUsersManager_Factory(
        dB_linkProvider,
        userManagerProvider,
        errorHandlerProvider,
        aPIConnectorProvider,
        eventDriverProvider,
        accountEntryProvider,
        subscriptionManagerProvider);
  }

  /**
   * This builds the manager the same way as provideInstance, but from values that are already
   * resolved, so no provider is involved.
   */
  public static BusinessUsersManager newBusinessUsersManager(DBHelper dB_link,
      UserManager userManager, ErrorHandler errorHandler, PCApiConnector aPIConnector,
      EventDriver eventDriver, AccountEntry accountEntry,
      SubscriptionManager subscriptionManager) {
    return new BusinessUsersManager(dB_link, userManager, errorHandler, aPIConnector, eventDriver, accountEntry, subscriptionManager);
  }
}
