/*
 * Dagger factory for the Companion's provider. get takes the handler set from its provider and
 * wraps it in a new CompositeNotificationHandler through PushNotificationsModule.Companion.
 */
package com.jallevo.pushmessages.handlers;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationsModule_Companion_ProvideNotificationHandlerFactory implements Factory<NotificationHandler> {
  private final Provider<Set<NotificationHandler>> handlersProvider;

  private PushNotificationsModule_Companion_ProvideNotificationHandlerFactory(
      Provider<Set<NotificationHandler>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public NotificationHandler get() {
    return provideNotificationHandler(handlersProvider.get());
  }

  public static PushNotificationsModule_Companion_ProvideNotificationHandlerFactory create(
      Provider<Set<NotificationHandler>> handlersProvider) {
    return new PushNotificationsModule_Companion_ProvideNotificationHandlerFactory(handlersProvider);
  }

  public static NotificationHandler provideNotificationHandler(
      Set<NotificationHandler> handlers) {
    // checkNotNull throws a NullPointerException on a null result. The Companion method always
    // returns a newly built composite, so the check passes.
    return Preconditions.checkNotNull(PushNotificationsModule.Companion.provideNotificationHandler(handlers));
  }
}
