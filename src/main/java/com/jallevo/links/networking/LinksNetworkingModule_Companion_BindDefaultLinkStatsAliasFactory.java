/*
 * A Dagger factory that supplies the Class returned by the LinksNetworkingModule companion's
 * bindDefaultLinkStatsAlias and throws if it is null. One shared factory lives in InstanceHolder,
 * and every get() calls the module method again.
 */
package com.jallevo.links.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinksNetworkingModule_Companion_BindDefaultLinkStatsAliasFactory implements Factory<Class<?>> {
    public static Class<?> bindDefaultLinkStatsAlias() {
        return Preconditions.checkNotNullFromProvides(LinksNetworkingModule.Companion.bindDefaultLinkStatsAlias());
    }

    public static LinksNetworkingModule_Companion_BindDefaultLinkStatsAliasFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Class<?> get() {
        return bindDefaultLinkStatsAlias();
    }

    public static final class InstanceHolder {
        private static final LinksNetworkingModule_Companion_BindDefaultLinkStatsAliasFactory INSTANCE = new LinksNetworkingModule_Companion_BindDefaultLinkStatsAliasFactory();

        private InstanceHolder() {}
    }
}
