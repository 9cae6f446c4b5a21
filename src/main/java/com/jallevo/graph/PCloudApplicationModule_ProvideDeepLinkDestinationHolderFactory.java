/*
 * Dagger factory that produces the DeepLinkDestinationHolder from an AccountStateProvider pulled
 * on each get(). It keeps no module reference, because the work goes through the module's
 * companion object, so only the dependency's Provider is stored.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.PCloudApplicationModule;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PCloudApplicationModule_ProvideDeepLinkDestinationHolderFactory implements Factory<DeepLinkDestinationHolder> {
    /**
     * Resolved lazily at get() time, not when the factory is created.
     */
    private final Provider<AccountStateProvider> accountStateProvider;

    public PCloudApplicationModule_ProvideDeepLinkDestinationHolderFactory(Provider<AccountStateProvider> accountStateProvider) {
        this.accountStateProvider = accountStateProvider;
    }

    @Override
    public DeepLinkDestinationHolder get() {
        return provideDeepLinkDestinationHolder(accountStateProvider.get());
    }

    public static PCloudApplicationModule_ProvideDeepLinkDestinationHolderFactory create(Provider<AccountStateProvider> accountStateProvider) {
        return new PCloudApplicationModule_ProvideDeepLinkDestinationHolderFactory(accountStateProvider);
    }

    public static DeepLinkDestinationHolder provideDeepLinkDestinationHolder(AccountStateProvider accountStateProvider) {
        // The companion's result is checked for null, and a null raises NullPointerException
        // instead of being injected.
        return Preconditions.checkNotNullFromProvides(PCloudApplicationModule.Companion.provideDeepLinkDestinationHolder(accountStateProvider));
    }
}
