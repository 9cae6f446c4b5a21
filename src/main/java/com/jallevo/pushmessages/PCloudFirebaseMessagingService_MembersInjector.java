/*
 * Fills the three injected fields of the messaging service: account manager, composite
 * notification handler and composite push-message factory. injectMembers asks each provider for a
 * value at call time, in that order, and writes it straight into the service through the static
 * inject methods, which can also be called alone to set one field.
 */
package com.jallevo.pushmessages;

import com.jallevo.account.AccountManager;
import com.jallevo.pushmessages.handlers.NotificationHandler;
import com.jallevo.pushmessages.models.PushMessage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PCloudFirebaseMessagingService_MembersInjector implements MembersInjector<PCloudFirebaseMessagingService> {
  /**
   * Providers are kept instead of values so each injectMembers call asks them again; whether that
   * gives a new object depends on each provider's scope.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NotificationHandler> compositeNotificationHandlerProvider;

  private final Provider<PushMessage.Factory> compositePushMessageFactoryProvider;

  private PCloudFirebaseMessagingService_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<NotificationHandler> compositeNotificationHandlerProvider,
      Provider<PushMessage.Factory> compositePushMessageFactoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.compositeNotificationHandlerProvider = compositeNotificationHandlerProvider;
    this.compositePushMessageFactoryProvider = compositePushMessageFactoryProvider;
  }

  public static MembersInjector<PCloudFirebaseMessagingService> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<NotificationHandler> compositeNotificationHandlerProvider,
      Provider<PushMessage.Factory> compositePushMessageFactoryProvider) {
    return new PCloudFirebaseMessagingService_MembersInjector(accountManagerProvider, compositeNotificationHandlerProvider, compositePushMessageFactoryProvider);
  }

  @Override
  public void injectMembers(PCloudFirebaseMessagingService instance) {
    // Each field is set separately, so if a later provider throws, fields already assigned stay
    // set and the remaining ones stay unset.
    injectAccountManager(instance, accountManagerProvider.get());
    injectCompositeNotificationHandler(instance, compositeNotificationHandlerProvider.get());
    injectCompositePushMessageFactory(instance, compositePushMessageFactoryProvider.get());
  }

  public static void injectAccountManager(PCloudFirebaseMessagingService instance,
      AccountManager accountManager) {
    // Writing the field directly needs it to be visible from this package, so the service cannot
    // make it private.
    instance.accountManager = accountManager;
  }

  public static void injectCompositeNotificationHandler(PCloudFirebaseMessagingService instance,
      NotificationHandler compositeNotificationHandler) {
    instance.compositeNotificationHandler = compositeNotificationHandler;
  }

  public static void injectCompositePushMessageFactory(PCloudFirebaseMessagingService instance,
      PushMessage.Factory compositePushMessageFactory) {
    instance.compositePushMessageFactory = compositePushMessageFactory;
  }
}
