/*
 * Fills the two injected fields of PCloudFirebaseMessagingService, the notification handler and
 * the push message factory, from their providers. injectMembers sets both fields, and the static
 * helpers set one field each. It writes the package-private fields directly, so it must stay in
 * the service's package.
 */
package com.jallevo.pushnotifications;

import com.jallevo.pushmessages.handlers.NotificationHandler;
import com.jallevo.pushmessages.models.PushMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PCloudFirebaseMessagingService}
 */
public final class PCloudFirebaseMessagingService_MembersInjector
    implements MembersInjector<PCloudFirebaseMessagingService> {
  private final Provider<NotificationHandler> compositeNotificationHandlerProvider;

  private final Provider<PushMessage.Factory> compositePushMessageFactoryProvider;

  public PCloudFirebaseMessagingService_MembersInjector(
      Provider<NotificationHandler> compositeNotificationHandlerProvider, 
      Provider<PushMessage.Factory> compositePushMessageFactoryProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is kept and
    // fails when injectMembers calls get.
    assert compositeNotificationHandlerProvider != null;
    this.compositeNotificationHandlerProvider = compositeNotificationHandlerProvider;
    assert compositePushMessageFactoryProvider != null;
    this.compositePushMessageFactoryProvider = compositePushMessageFactoryProvider;
  }

  public static MembersInjector<PCloudFirebaseMessagingService> create(
      Provider<NotificationHandler> compositeNotificationHandlerProvider, 
      Provider<PushMessage.Factory> compositePushMessageFactoryProvider) {
    return new PCloudFirebaseMessagingService_MembersInjector(
        compositeNotificationHandlerProvider, compositePushMessageFactoryProvider);
  }

  @Override
  public void injectMembers(PCloudFirebaseMessagingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Both fields are set together, and each field gets whatever its provider returns on this
      // call.
      instance.compositeNotificationHandler = compositeNotificationHandlerProvider.get();
      instance.compositePushMessageFactory = compositePushMessageFactoryProvider.get();
    }
  }

  /**
   * Sets only the handler field, with no null check on the instance; the factory field is left as
   * it was.
   */
  public static void injectCompositeNotificationHandler(
      PCloudFirebaseMessagingService instance,
      Provider<NotificationHandler> compositeNotificationHandlerProvider) {
    instance.compositeNotificationHandler = compositeNotificationHandlerProvider.get();
  }

  public static void injectCompositePushMessageFactory(
      PCloudFirebaseMessagingService instance,
      Provider<PushMessage.Factory> compositePushMessageFactoryProvider) {
    instance.compositePushMessageFactory = compositePushMessageFactoryProvider.get();
  }
}
