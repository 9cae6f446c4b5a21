/*
 * Dagger factory that yields the background Handler made by the held ConcurrencyModule. get()
 * delegates to the static method, which checks the result for null. Whether callers share one
 * Handler depends on the module, because this factory caches nothing.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_ProvideBackgroundHandlerFactory implements Factory<Handler> {
    private final ConcurrencyModule module;

    public ConcurrencyModule_ProvideBackgroundHandlerFactory(ConcurrencyModule module) {
        this.module = module;
    }

    @Override
    public Handler get() {
        return provideBackgroundHandler(module);
    }

    public static ConcurrencyModule_ProvideBackgroundHandlerFactory create(ConcurrencyModule module) {
        return new ConcurrencyModule_ProvideBackgroundHandlerFactory(module);
    }

    /**
     * A null Handler from the module raises NullPointerException here.
     */
    public static Handler provideBackgroundHandler(ConcurrencyModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBackgroundHandler$pcloud_googleplay_pCloudRelease());
    }
}
