/*
 * Dagger factory for the IO ExecutorService. The module method is static, so this factory needs no
 * module and a single shared instance is returned by create(). Each get() reaches the module anew.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;
import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_ProvideIOExecutorServiceFactory implements Factory<ExecutorService> {
    @Override
    public ExecutorService get() {
        return provideIOExecutorService();
    }

    public static ConcurrencyModule_ProvideIOExecutorServiceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A null executor from the module becomes a NullPointerException instead of being injected.
     */
    public static ExecutorService provideIOExecutorService() {
        return Preconditions.checkNotNullFromProvides(ConcurrencyModule.provideIOExecutorService$pcloud_googleplay_pCloudRelease());
    }

    public static final class InstanceHolder {
        private static final ConcurrencyModule_ProvideIOExecutorServiceFactory INSTANCE = new ConcurrencyModule_ProvideIOExecutorServiceFactory();

        private InstanceHolder() {}
    }
}
