package com.jallevo.pushmessages.handlers;

import java.util.Set;

import unnamed.Factory;
import unnamed.Preconditions2;
import unnamed.Provider;

/**
 * Works like the companion-based factory but goes through the static PushNotificationsModule
 * method.
 */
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
    // Applies the same Preconditions2.checkNotNull wrapping as the companion-based factory.
    return Preconditions2.checkNotNull(PushNotificationsModule.provideNotificationHandler(handlers));
  }
}
