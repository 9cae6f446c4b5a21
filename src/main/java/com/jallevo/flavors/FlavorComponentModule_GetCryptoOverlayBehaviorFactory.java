/*
 * Supplies a CryptoOverlayBehavior as a Factory by pulling a UserProvider from the injected
 * Provider on each get() and passing it to FlavorComponentModule.getCryptoOverlayBehavior. create
 * wraps a Provider, and proxyGetCryptoOverlayBehavior calls the module with a UserProvider given
 * directly.
 */
package com.jallevo.flavors;

import com.jallevo.ui.encryption.CryptoOverlayBehavior;

import com.jallevo.user.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorComponentModule_GetCryptoOverlayBehaviorFactory implements Factory<CryptoOverlayBehavior> {

    private final Provider<UserProvider> userProvider;

    public FlavorComponentModule_GetCryptoOverlayBehaviorFactory(Provider<UserProvider> userProvider) {
        this.userProvider = userProvider;
    }

    @Override
    public CryptoOverlayBehavior get() {
        // checkNotNull turns a null from the module into a NullPointerException carrying this
        // message instead of returning null to the caller.
        return Preconditions.checkNotNull(FlavorComponentModule.getCryptoOverlayBehavior(userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FlavorComponentModule_GetCryptoOverlayBehaviorFactory create(Provider<UserProvider> userProvider) {
        return new FlavorComponentModule_GetCryptoOverlayBehaviorFactory(userProvider);
    }

    public static CryptoOverlayBehavior proxyGetCryptoOverlayBehavior(UserProvider userProvider) {
        return Preconditions.checkNotNull(FlavorComponentModule.getCryptoOverlayBehavior(userProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
