/*
 * Dagger factory for the product id, exposed as an Integer. The module computes it from a Context
 * that is pulled from the injected Provider on each get().
 */
package com.jallevo.graph;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideProductIdFactory implements Factory<Integer> {
    private final ApplicationModule module;

    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideProductIdFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Integer get() {
        return provideProductId(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideProductIdFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideProductIdFactory(module, contextProvider);
    }

    /**
     * The result is a primitive int, so unlike the object-valued factories here there is no null
     * check, and get() boxes it to Integer.
     */
    public static int provideProductId(ApplicationModule instance, Context context) {
        return instance.provideProductId$pcloud_googleplay_pCloudRelease(context);
    }
}
