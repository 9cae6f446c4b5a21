/*
 * Dagger Factory for the IO coroutine dispatcher, built through ConcurrencyModule.Companion. It
 * depends on an injected ExecutorService provider. Unlike the stateless executor factories, each
 * create() call therefore returns a new factory bound to that provider.
 */
package com.jallevo.graph.graph;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import javax.inject.Provider;

public final class ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutorCoroutineDispatcher> {
  private final Provider<ExecutorService> executorServiceProvider;

  public ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory(
      Provider<ExecutorService> executorServiceProvider) {
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public ExecutorCoroutineDispatcher get() {
    // The provider is queried on every get(), so each dispatcher wraps whatever executor the
    // provider returns at that moment, and whether two dispatchers share one executor depends on
    // that provider.
    return provideIODispatcher$pcloud_googleplay_pCloudRelease(executorServiceProvider.get());
  }

  public static ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<ExecutorService> executorServiceProvider) {
    return new ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory(executorServiceProvider);
  }

  public static ExecutorCoroutineDispatcher provideIODispatcher$pcloud_googleplay_pCloudRelease(
      ExecutorService executorService) {
    // Throws through checkNotNullFromProvides if the Companion returns null instead of passing a
    // null dispatcher on.
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.Companion.provideIODispatcher$pcloud_googleplay_pCloudRelease(executorService));
  }
}
