/*
 * A Dagger factory that supplies the ChartDate TypeAdapter from the LinksNetworkingModule
 * companion and throws if that method returns null. One shared factory lives in the lazily loaded
 * InstanceHolder. Each get() calls the module method again instead of caching its result.
 */
package com.jallevo.links.networking;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinksNetworkingModule_Companion_BindChartDateTypeAdapterFactory implements Factory<TypeAdapter<?>> {
    public static TypeAdapter<?> bindChartDateTypeAdapter() {
        return Preconditions.checkNotNullFromProvides(LinksNetworkingModule.Companion.bindChartDateTypeAdapter());
    }

    public static LinksNetworkingModule_Companion_BindChartDateTypeAdapterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public TypeAdapter<?> get() {
        return bindChartDateTypeAdapter();
    }

    public static final class InstanceHolder {
        private static final LinksNetworkingModule_Companion_BindChartDateTypeAdapterFactory INSTANCE = new LinksNetworkingModule_Companion_BindChartDateTypeAdapterFactory();

        private InstanceHolder() {}
    }
}
