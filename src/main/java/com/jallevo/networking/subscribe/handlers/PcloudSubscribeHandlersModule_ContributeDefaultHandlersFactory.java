/*
 * Dagger factory for the set that contributeDefaultHandlers adds to the multibinding. get() pulls
 * one instance from each of the four handler providers, in the method's parameter order, and
 * passes them to the static module method. The result is null-checked before it is returned.
 * proxyContributeDefaultHandlers does the same with instances supplied by the caller.
 */
package com.jallevo.networking.subscribe.handlers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PcloudSubscribeHandlersModule_ContributeDefaultHandlersFactory
    implements Factory<Set<SubscriptionResponseHandler>> {
  /**
   * Each field is read only in get(), so a new handler may be supplied each time, depending on how
   * the provider is scoped.
   */
  private final Provider<DiffSubscriptionHandler> diffHandlerProvider;

  private final Provider<FavoriteFilesResponseHandler> favoritesHandlerProvider;

  private final Provider<ClientDataSubscriptionHandler> clientDataHandlerProvider;

  private final Provider<NotificationSubscriptionHandler> notificationsHandlerProvider;

  public PcloudSubscribeHandlersModule_ContributeDefaultHandlersFactory(
      Provider<DiffSubscriptionHandler> diffHandlerProvider,
      Provider<FavoriteFilesResponseHandler> favoritesHandlerProvider,
      Provider<ClientDataSubscriptionHandler> clientDataHandlerProvider,
      Provider<NotificationSubscriptionHandler> notificationsHandlerProvider) {
    this.diffHandlerProvider = diffHandlerProvider;
    this.favoritesHandlerProvider = favoritesHandlerProvider;
    this.clientDataHandlerProvider = clientDataHandlerProvider;
    this.notificationsHandlerProvider = notificationsHandlerProvider;
  }

  @Override
  public Set<SubscriptionResponseHandler> get() {
    // Fails fast with this message if the module method ever returns null, rather than letting
    // null reach the set binding.
    return Preconditions.checkNotNull(
        PcloudSubscribeHandlersModule.contributeDefaultHandlers(
            diffHandlerProvider.get(),
            favoritesHandlerProvider.get(),
            clientDataHandlerProvider.get(),
            notificationsHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers; no handler is created until get() is called.
   */
  public static PcloudSubscribeHandlersModule_ContributeDefaultHandlersFactory create(
      Provider<DiffSubscriptionHandler> diffHandlerProvider,
      Provider<FavoriteFilesResponseHandler> favoritesHandlerProvider,
      Provider<ClientDataSubscriptionHandler> clientDataHandlerProvider,
      Provider<NotificationSubscriptionHandler> notificationsHandlerProvider) {
    return new PcloudSubscribeHandlersModule_ContributeDefaultHandlersFactory(
        diffHandlerProvider,
        favoritesHandlerProvider,
        clientDataHandlerProvider,
        notificationsHandlerProvider);
  }

  /**
   * The parameters are typed Object and cast on entry, so passing an argument of the wrong type
   * throws ClassCastException at the cast.
   */
  public static Set<SubscriptionResponseHandler> proxyContributeDefaultHandlers(
      Object diffHandler,
      Object favoritesHandler,
      Object clientDataHandler,
      Object notificationsHandler) {
    return Preconditions.checkNotNull(
        PcloudSubscribeHandlersModule.contributeDefaultHandlers(
            (DiffSubscriptionHandler) diffHandler,
            (FavoriteFilesResponseHandler) favoritesHandler,
            (ClientDataSubscriptionHandler) clientDataHandler,
            (NotificationSubscriptionHandler) notificationsHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
