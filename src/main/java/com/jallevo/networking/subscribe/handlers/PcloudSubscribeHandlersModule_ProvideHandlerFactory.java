/*
 * Dagger factory that turns the multibound handler set into the single
 * SubscriptionResponseHandler. It holds the module instance, because provideHandler is an instance
 * method. Each get() asks the set provider and then calls provideHandler, with a null check on the
 * result.
 */
package com.jallevo.networking.subscribe.handlers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PcloudSubscribeHandlersModule_ProvideHandlerFactory
    implements Factory<SubscriptionResponseHandler> {
  private final PcloudSubscribeHandlersModule module;

  private final Provider<Set<SubscriptionResponseHandler>> handlersProvider;

  public PcloudSubscribeHandlersModule_ProvideHandlerFactory(
      PcloudSubscribeHandlersModule module,
      Provider<Set<SubscriptionResponseHandler>> handlersProvider) {
    this.module = module;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public SubscriptionResponseHandler get() {
    // The set is fetched fresh on each get(); any reuse of the composite comes from the user-scope
    // cache around this factory, not from here.
    return Preconditions.checkNotNull(
        module.provideHandler(handlersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PcloudSubscribeHandlersModule_ProvideHandlerFactory create(
      PcloudSubscribeHandlersModule module,
      Provider<Set<SubscriptionResponseHandler>> handlersProvider) {
    return new PcloudSubscribeHandlersModule_ProvideHandlerFactory(module, handlersProvider);
  }

  /**
   * Same path as get(), but with a module and set passed in directly.
   */
  public static SubscriptionResponseHandler proxyProvideHandler(
      PcloudSubscribeHandlersModule instance, Set<SubscriptionResponseHandler> handlers) {
    return Preconditions.checkNotNull(
        instance.provideHandler(handlers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
