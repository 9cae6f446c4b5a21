/*
 * Dagger Factory for the IO coroutine dispatcher, built through the static ConcurrencyModule
 * method, which forwards to the Companion. It keeps an ExecutorService provider, so create()
 * builds a fresh factory for each provider instead of sharing a singleton.
 */
package com.jallevo.graph.graph;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import javax.inject.Provider;

public final class ConcurrencyModule_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutorCoroutineDispatcher> {
  private final Provider<ExecutorService> executorServiceProvider;

  public ConcurrencyModule_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory(
      Provider<ExecutorService> executorServiceProvider) {
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public ExecutorCoroutineDispatcher get() {
    // Reads the executor from the provider before building the dispatcher, so each call wraps the
    // executor the provider supplies at that time.
    return provideIODispatcher$pcloud_googleplay_pCloudRelease(executorServiceProvider.get());
  }

  public static ConcurrencyModule_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<ExecutorService> executorServiceProvider) {
    return new ConcurrencyModule_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory(executorServiceProvider);
  }

  public static ExecutorCoroutineDispatcher provideIODispatcher$pcloud_googleplay_pCloudRelease(
      ExecutorService executorService) {
    // A null dispatcher from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.provideIODispatcher$pcloud_googleplay_pCloudRelease(executorService));
  }
}
