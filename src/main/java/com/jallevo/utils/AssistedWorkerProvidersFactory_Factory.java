/*
 * Dagger Factory that builds an AssistedWorkerProvidersFactory from a provided worker map. create
 * wraps the map Provider. Each get call reads that Provider again and constructs a new instance
 * through newInstance, so no instance is cached here.
 */
package com.jallevo.utils;

import androidx.work.ListenableWorker;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistedWorkerProvidersFactory_Factory implements Factory<AssistedWorkerProvidersFactory> {
    private final Provider<Map<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>>> workerProvidersProvider;

    private AssistedWorkerProvidersFactory_Factory(
            Provider<Map<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>>> workerProvidersProvider) {
        this.workerProvidersProvider = workerProvidersProvider;
    }

    @Override
    public AssistedWorkerProvidersFactory get() {
        return newInstance(workerProvidersProvider.get());
    }

    public static AssistedWorkerProvidersFactory_Factory create(
            Provider<Map<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>>> workerProvidersProvider) {
        return new AssistedWorkerProvidersFactory_Factory(workerProvidersProvider);
    }

    /**
     * Static entry point that bypasses the Provider, for callers that already hold the map.
     */
    public static AssistedWorkerProvidersFactory newInstance(
            Map<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>> workerProviders) {
        return new AssistedWorkerProvidersFactory(workerProviders);
    }
}
