/*
 * Holds the injectable dependencies of FreeSpaceAvailabilityWorker and joins them with the Context
 * and WorkerParameters supplied when a worker is created. Unlike the plain factories, it does not
 * implement Factory, because its get needs those two extra arguments.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class FreeSpaceAvailabilityWorker_Factory {
  private final Provider<FreeSpaceAvailabilityProvider> statsProvider;

  private final Provider<FreeSpaceAvailabilityNotifier> notifierProvider;

  private FreeSpaceAvailabilityWorker_Factory(Provider<FreeSpaceAvailabilityProvider> statsProvider,
      Provider<FreeSpaceAvailabilityNotifier> notifierProvider) {
    this.statsProvider = statsProvider;
    this.notifierProvider = notifierProvider;
  }

  /**
   * Called through FreeSpaceAvailabilityWorker_Factory_Impl.createWorker; injected values come
   * from the providers and runtime values come from the caller.
   */
  public FreeSpaceAvailabilityWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(statsProvider.get(), notifierProvider.get(), context, workerParams);
  }

  public static FreeSpaceAvailabilityWorker_Factory create(
      Provider<FreeSpaceAvailabilityProvider> statsProvider,
      Provider<FreeSpaceAvailabilityNotifier> notifierProvider) {
    return new FreeSpaceAvailabilityWorker_Factory(statsProvider, notifierProvider);
  }

  public static FreeSpaceAvailabilityWorker newInstance(FreeSpaceAvailabilityProvider statsProvider,
      FreeSpaceAvailabilityNotifier notifier, Context context, WorkerParameters workerParams) {
    return new FreeSpaceAvailabilityWorker(statsProvider, notifier, context, workerParams);
  }
}
