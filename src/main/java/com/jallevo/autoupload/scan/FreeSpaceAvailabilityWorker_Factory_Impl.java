/*
 * Adapts FreeSpaceAvailabilityWorker_Factory to the FreeSpaceAvailabilityWorker.Factory interface,
 * so that callers holding a Context and WorkerParameters can build workers. Both static methods
 * wrap a single adapter in an InstanceFactory, so the resulting provider hands back that same
 * adapter every time.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class FreeSpaceAvailabilityWorker_Factory_Impl implements FreeSpaceAvailabilityWorker.Factory {
  private final FreeSpaceAvailabilityWorker_Factory delegateFactory;

  public FreeSpaceAvailabilityWorker_Factory_Impl(FreeSpaceAvailabilityWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FreeSpaceAvailabilityWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<FreeSpaceAvailabilityWorker.Factory> create(
      FreeSpaceAvailabilityWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FreeSpaceAvailabilityWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<FreeSpaceAvailabilityWorker.Factory> createFactoryProvider(
      FreeSpaceAvailabilityWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FreeSpaceAvailabilityWorker_Factory_Impl(delegateFactory));
  }
}
