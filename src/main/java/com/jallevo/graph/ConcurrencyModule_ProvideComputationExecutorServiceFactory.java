/*
 * Dagger factory for the computation ExecutorService. The module method is static, so the factory
 * is stateless and one shared instance is returned by create(). Each get() calls the module again.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;
import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_ProvideComputationExecutorServiceFactory implements Factory<ExecutorService> {
    @Override
    public ExecutorService get() {
        return provideComputationExecutorService();
    }

    public static ConcurrencyModule_ProvideComputationExecutorServiceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The executor returned by the module is checked for null, and a null raises
     * NullPointerException.
     */
    public static ExecutorService provideComputationExecutorService() {
        return Preconditions.checkNotNullFromProvides(ConcurrencyModule.provideComputationExecutorService$pcloud_googleplay_pCloudRelease());
    }

    /**
     * The holder's INSTANCE is built once, on first use of the holder, under the JVM's
     * class-initialisation lock.
     */
    public static final class InstanceHolder {
        private static final ConcurrencyModule_ProvideComputationExecutorServiceFactory INSTANCE = new ConcurrencyModule_ProvideComputationExecutorServiceFactory();

        private InstanceHolder() {}
    }
}
