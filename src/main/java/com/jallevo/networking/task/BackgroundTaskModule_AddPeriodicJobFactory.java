/*
 * Dagger factory that returns the JobFactory produced by BackgroundTaskModule.addPeriodicJob. It
 * hands that method a lazy BackgroundTasksManager2, so the manager is only taken from its provider
 * when the job code first asks for it. Both get() and the static proxy reject a null result.
 */
package com.jallevo.networking.task;

import com.jallevo.sync.JobFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundTaskModule_AddPeriodicJobFactory implements Factory<JobFactory> {
  private final Provider<BackgroundTasksManager2> backgroundTasksManager2LazyProvider;

  public BackgroundTaskModule_AddPeriodicJobFactory(
      Provider<BackgroundTasksManager2> backgroundTasksManager2LazyProvider) {
    this.backgroundTasksManager2LazyProvider = backgroundTasksManager2LazyProvider;
  }

  @Override
  public JobFactory get() {
    // DoubleCheck.lazy memoizes: the provider is asked once on the first Lazy.get and the same
    // instance is reused afterwards. Each call to get() here makes a new Lazy. A null return
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        BackgroundTaskModule.addPeriodicJob(DoubleCheck.lazy(backgroundTasksManager2LazyProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BackgroundTaskModule_AddPeriodicJobFactory create(
      Provider<BackgroundTasksManager2> backgroundTasksManager2LazyProvider) {
    return new BackgroundTaskModule_AddPeriodicJobFactory(backgroundTasksManager2LazyProvider);
  }

  /** Proxies {@link BackgroundTaskModule#addPeriodicJob(Lazy)}. */
  public static JobFactory proxyAddPeriodicJob(
      Lazy<BackgroundTasksManager2> backgroundTasksManager2Lazy) {
    // Uses the caller's Lazy as given, without wrapping it in DoubleCheck.
    return Preconditions.checkNotNull(
        BackgroundTaskModule.addPeriodicJob(backgroundTasksManager2Lazy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
