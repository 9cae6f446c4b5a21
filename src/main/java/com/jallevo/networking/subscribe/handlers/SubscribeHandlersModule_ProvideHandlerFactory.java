/*
 * Dagger factory for SubscribeHandlersModule.provideHandler. The module instance and four handler
 * providers are stored at construction. Each get() pulls one handler from every provider and
 * passes them, in the module method's parameter order, to provideHandler, then null-checks the
 * composite it gets back. proxyProvideHandler does the same with instances supplied by the caller.
 */
package com.jallevo.networking.subscribe.handlers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeHandlersModule_ProvideHandlerFactory
    implements Factory<SubscriptionResponseHandler> {
  /**
   * Needed because provideHandler is an instance method, not a static one.
   */
  private final SubscribeHandlersModule module;

  private final Provider<DiffSubscriptionHandler> diffHandlerProvider;

  private final Provider<ClientDataSubscriptionHandler> clientDataHandlerProvider;

  private final Provider<NotificationSubscriptionHandler> notificationsHandlerProvider;

  private final Provider<ExifSubscriptionHandler> exifSubscriptionHandlerProvider;

  public SubscribeHandlersModule_ProvideHandlerFactory(
      SubscribeHandlersModule module,
      Provider<DiffSubscriptionHandler> diffHandlerProvider,
      Provider<ClientDataSubscriptionHandler> clientDataHandlerProvider,
      Provider<NotificationSubscriptionHandler> notificationsHandlerProvider,
      Provider<ExifSubscriptionHandler> exifSubscriptionHandlerProvider) {
    this.module = module;
    this.diffHandlerProvider = diffHandlerProvider;
    this.clientDataHandlerProvider = clientDataHandlerProvider;
    this.notificationsHandlerProvider = notificationsHandlerProvider;
    this.exifSubscriptionHandlerProvider = exifSubscriptionHandlerProvider;
  }

  @Override
  public SubscriptionResponseHandler get() {
    // The module method has no scope, so every get() builds a new composite and fetches all four
    // handlers again.
    return Preconditions.checkNotNull(
        module.provideHandler(
            diffHandlerProvider.get(),
            clientDataHandlerProvider.get(),
            notificationsHandlerProvider.get(),
            exifSubscriptionHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; no handler exists until get() is first called.
   */
  public static SubscribeHandlersModule_ProvideHandlerFactory create(
      SubscribeHandlersModule module,
      Provider<DiffSubscriptionHandler> diffHandlerProvider,
      Provider<ClientDataSubscriptionHandler> clientDataHandlerProvider,
      Provider<NotificationSubscriptionHandler> notificationsHandlerProvider,
      Provider<ExifSubscriptionHandler> exifSubscriptionHandlerProvider) {
    return new SubscribeHandlersModule_ProvideHandlerFactory(
        module,
        diffHandlerProvider,
        clientDataHandlerProvider,
        notificationsHandlerProvider,
        exifSubscriptionHandlerProvider);
  }

  /**
   * The parameters are typed Object and cast to each handler type on entry, so an argument of the
   * wrong type fails with ClassCastException before provideHandler runs.
   */
  public static SubscriptionResponseHandler proxyProvideHandler(
      SubscribeHandlersModule instance,
      Object diffHandler,
      Object clientDataHandler,
      Object notificationsHandler,
      Object exifSubscriptionHandler) {
    return Preconditions.checkNotNull(
        instance.provideHandler(
            (DiffSubscriptionHandler) diffHandler,
            (ClientDataSubscriptionHandler) clientDataHandler,
            (NotificationSubscriptionHandler) notificationsHandler,
            (ExifSubscriptionHandler) exifSubscriptionHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
