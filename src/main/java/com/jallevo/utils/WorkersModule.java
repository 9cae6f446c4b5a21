/*
 * Abstract declarations for worker creation: an AssistedWorkerProvidersFactory exposed as a
 * WorkerFactory, a DaggerWorkerFactory contribution, a set of WorkerFactory objects and a map from
 * worker KClass to AssistedWorkerFactory. Three of these declarations carry @WorkerFactories.
 */
package com.jallevo.utils;

import androidx.work.ListenableWorker;

import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;
import androidx.work.WorkerFactory;

public abstract class WorkersModule {
    @WorkerFactories
    public abstract WorkerFactory addWorkerProvidersFactory$utils_work_release(AssistedWorkerProvidersFactory factory);

    public abstract DaggerWorkerFactory contributeDaggerWorkerFactory();

    @WorkerFactories
    public abstract Set<WorkerFactory> declareWorkerFactoriesSet();

    @WorkerFactories
    public abstract Map<KClass<? extends ListenableWorker>, AssistedWorkerFactory<?>> declareWorkerProvidersMap();
}
