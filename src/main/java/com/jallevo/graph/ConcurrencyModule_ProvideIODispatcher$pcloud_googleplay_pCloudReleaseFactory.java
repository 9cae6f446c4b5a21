/*
 * Builds the IO CoroutineDispatcher by pulling an ExecutorService from the injected provider and
 * passing it to a static ConcurrencyModule method; a null result is rejected with an exception.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class ConcurrencyModule_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory implements Factory<CoroutineDispatcher> {
  private final Provider<ExecutorService> executorServiceProvider;

  private ConcurrencyModule_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory(
      Provider<ExecutorService> executorServiceProvider) {
    // Kept as a Provider so the executor is not requested until get() runs.
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // The executor is fetched and the module method runs on every call; this class keeps no result
    // between calls.
    return provideIODispatcher$pcloud_googleplay_pCloudRelease(executorServiceProvider.get());
  }

  public static ConcurrencyModule_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<ExecutorService> executorServiceProvider) {
    return new ConcurrencyModule_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory(executorServiceProvider);
  }

  public static CoroutineDispatcher provideIODispatcher$pcloud_googleplay_pCloudRelease(
      ExecutorService executorService) {
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.provideIODispatcher$pcloud_googleplay_pCloudRelease(executorService));
  }
}
