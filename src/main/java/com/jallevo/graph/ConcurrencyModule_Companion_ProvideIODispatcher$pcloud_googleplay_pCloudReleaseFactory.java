package com.jallevo.graph;

import java.util.concurrent.ExecutorService;

import unnamed.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.llc;

/**
 * Builds an I/O coroutine dispatcher from the executor handed out by the held provider, through
 * the module's companion.
 */
public final class ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory implements Factory<CoroutineDispatcher> {
  private final llc<ExecutorService> executorServiceProvider;

  private ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory(
      llc<ExecutorService> executorServiceProvider) {
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // A fresh executor lookup and dispatcher build happens on every get(); this factory adds no
    // caching.
    return provideIODispatcher$pcloud_googleplay_pCloudRelease(executorServiceProvider.get());
  }

  public static ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory create(
      llc<ExecutorService> executorServiceProvider) {
    return new ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory(executorServiceProvider);
  }

  public static CoroutineDispatcher provideIODispatcher$pcloud_googleplay_pCloudRelease(
      ExecutorService executorService) {
    return Preconditions.e(ConcurrencyModule.Companion.provideIODispatcher$pcloud_googleplay_pCloudRelease(executorService));
  }
}
