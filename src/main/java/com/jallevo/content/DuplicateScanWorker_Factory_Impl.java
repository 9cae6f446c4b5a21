/*
 * Adapts DuplicateScanWorker_Factory to the worker's Factory interface by forwarding createWorker
 * to the delegate's get. The two static methods each wrap a new adapter in an InstanceFactory:
 * create returns it typed as a Lazy and createFactoryProvider as a Provider. Either way, that same
 * adapter is handed back on every get.
 */
package com.jallevo.content;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class DuplicateScanWorker_Factory_Impl implements DuplicateScanWorker.Factory {
  private final DuplicateScanWorker_Factory delegateFactory;

  @Override
  public DuplicateScanWorker createWorker(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public DuplicateScanWorker_Factory_Impl(DuplicateScanWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Lazy<DuplicateScanWorker.Factory> create(
      DuplicateScanWorker_Factory delegateFactory) {
    // The cast holds because InstanceFactory implements Lazy as well as Provider.
    return (InstanceFactory<DuplicateScanWorker.Factory>) InstanceFactory.<DuplicateScanWorker.Factory>create(new DuplicateScanWorker_Factory_Impl(delegateFactory));
  }

  public static Provider<DuplicateScanWorker.Factory> createFactoryProvider(
      DuplicateScanWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DuplicateScanWorker_Factory_Impl(delegateFactory));
  }
}
