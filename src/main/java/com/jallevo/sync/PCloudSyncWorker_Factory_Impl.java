/*
 * Adapts PCloudSyncWorker_Factory to the PCloudSyncWorker.Factory interface, forwarding the
 * context and parameters of createWorker to it. The two static methods are equivalent: each wraps
 * a new adapter in an InstanceFactory, a provider that hands out that same adapter on every get.
 */
package com.jallevo.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class PCloudSyncWorker_Factory_Impl implements PCloudSyncWorker.Factory {
  private final PCloudSyncWorker_Factory delegateFactory;

  public PCloudSyncWorker_Factory_Impl(PCloudSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PCloudSyncWorker createWorker(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<PCloudSyncWorker.Factory> create(PCloudSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PCloudSyncWorker_Factory_Impl(delegateFactory));
  }

  public static Provider<PCloudSyncWorker.Factory> createFactoryProvider(PCloudSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PCloudSyncWorker_Factory_Impl(delegateFactory));
  }
}
