/*
 * Supplies a CoroutineDispatcher to the Dagger graph. Each get() pulls an ExecutorService from the
 * injected provider and passes it to ConcurrencyModule.Companion's IO dispatcher method, which
 * must not return null. The static method lets callers build the dispatcher straight from an
 * executor without a factory instance.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;
import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory implements Factory<CoroutineDispatcher> {
  private final Provider<ExecutorService> executorServiceProvider;

  private ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory(
      Provider<ExecutorService> executorServiceProvider) {
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached here: each get() asks the provider again, so whether the executor is
    // shared depends on how that provider is scoped.
    return provideIODispatcher$pcloud_googleplay_pCloudRelease(executorServiceProvider.get());
  }

  public static ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<ExecutorService> executorServiceProvider) {
    return new ConcurrencyModule_Companion_ProvideIODispatcher$pcloud_googleplay_pCloudReleaseFactory(executorServiceProvider);
  }

  public static CoroutineDispatcher provideIODispatcher$pcloud_googleplay_pCloudRelease(
      ExecutorService executorService) {
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.Companion.provideIODispatcher$pcloud_googleplay_pCloudRelease(executorService));
  }
}
