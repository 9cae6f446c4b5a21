/*
 * Adapts DaggerPaymentSyncWorker_Factory to the worker's Factory interface. Code that asks this
 * AssistedWorkerFactory for a worker ends up in the delegate's get with the same Context and
 * WorkerParameters.
 */
package com.jallevo;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DaggerPaymentSyncWorker_Factory_Impl implements DaggerPaymentSyncWorker.Factory {
    private final DaggerPaymentSyncWorker_Factory delegateFactory;

    public DaggerPaymentSyncWorker_Factory_Impl(DaggerPaymentSyncWorker_Factory daggerPaymentSyncWorker_Factory) {
        this.delegateFactory = daggerPaymentSyncWorker_Factory;
    }

    /**
     * Wraps a new Impl around the given delegate factory and returns it through InstanceFactory.create.
     */
    public static Provider<DaggerPaymentSyncWorker.Factory> create(DaggerPaymentSyncWorker_Factory daggerPaymentSyncWorker_Factory) {
        return InstanceFactory.create(new DaggerPaymentSyncWorker_Factory_Impl(daggerPaymentSyncWorker_Factory));
    }

    @Override // com.jallevo.utils.AssistedWorkerFactory
    public DaggerPaymentSyncWorker createWorker(Context context, WorkerParameters workerParameters) {
        // Each call produces a new worker, and the delegate supplies the products manager from its
        // provider.
        return this.delegateFactory.get(context, workerParameters);
    }
}
