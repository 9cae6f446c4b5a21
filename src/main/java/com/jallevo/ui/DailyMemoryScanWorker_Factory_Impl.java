/*
 * Adapts DailyMemoryScanWorker_Factory to the DailyMemoryScanWorker.Factory interface by
 * forwarding createWorker to its get method.
 */
package com.jallevo.ui;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DailyMemoryScanWorker_Factory_Impl implements DailyMemoryScanWorker.Factory {
    private final DailyMemoryScanWorker_Factory delegateFactory;

    public DailyMemoryScanWorker_Factory_Impl(DailyMemoryScanWorker_Factory dailyMemoryScanWorker_Factory) {
        this.delegateFactory = dailyMemoryScanWorker_Factory;
    }

    /**
     * create and createFactoryProvider behave the same way. Each wraps a new adapter in an
     * InstanceFactory, and that Provider returns this one adapter on every get.
     */
    public static Provider<DailyMemoryScanWorker.Factory> create(DailyMemoryScanWorker_Factory dailyMemoryScanWorker_Factory) {
        return InstanceFactory.create(new DailyMemoryScanWorker_Factory_Impl(dailyMemoryScanWorker_Factory));
    }

    public static Provider<DailyMemoryScanWorker.Factory> createFactoryProvider(DailyMemoryScanWorker_Factory dailyMemoryScanWorker_Factory) {
        return InstanceFactory.create(new DailyMemoryScanWorker_Factory_Impl(dailyMemoryScanWorker_Factory));
    }

    @Override
    public DailyMemoryScanWorker createWorker(Context context, WorkerParameters workerParameters) {
        return this.delegateFactory.get(context, workerParameters);
    }
}
