/*
 * Same wiring as the Companion factory, but through the module's static
 * provideNotificationHandler, which forwards to the Companion. Each get wraps the provided handler
 * set in a new CompositeNotificationHandler.
 */
package com.jallevo.pushmessages.handlers;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationsModule_ProvideNotificationHandlerFactory implements Factory<NotificationHandler> {
  private final Provider<Set<NotificationHandler>> handlersProvider;

  private PushNotificationsModule_ProvideNotificationHandlerFactory(
      Provider<Set<NotificationHandler>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public NotificationHandler get() {
    return provideNotificationHandler(handlersProvider.get());
  }

  public static PushNotificationsModule_ProvideNotificationHandlerFactory create(
      Provider<Set<NotificationHandler>> handlersProvider) {
    return new PushNotificationsModule_ProvideNotificationHandlerFactory(handlersProvider);
  }

  public static NotificationHandler provideNotificationHandler(
      Set<NotificationHandler> handlers) {
    // A null result would throw here, but the method this forwards to never returns null.
    return Preconditions.checkNotNull(PushNotificationsModule.provideNotificationHandler(handlers));
  }
}
