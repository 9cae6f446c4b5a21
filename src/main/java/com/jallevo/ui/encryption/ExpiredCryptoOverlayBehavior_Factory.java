/*
 * Dagger factory for ExpiredCryptoOverlayBehavior. It holds providers for UserManager and Context,
 * resolves both on each get call and builds a new behavior through newInstance.
 */
package com.jallevo.ui.encryption;

import android.content.Context;

import com.jallevo.user.UserManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExpiredCryptoOverlayBehavior_Factory implements Factory<ExpiredCryptoOverlayBehavior> {
    private final Provider<Context> contextProvider;
    private final Provider<UserManager> userManagerProvider;

    @Override
    public ExpiredCryptoOverlayBehavior get() {
        // Each call creates a new instance, so any sharing comes from the UserScope binding in
        // CryptoUiModule, not from this factory.
        return newInstance(this.userManagerProvider.get(), this.contextProvider.get());
    }

    private ExpiredCryptoOverlayBehavior_Factory(Provider<UserManager> provider, Provider<Context> provider2) {
        this.userManagerProvider = provider;
        this.contextProvider = provider2;
    }

    /**
     * The parameter order is UserManager then Context, the same order newInstance takes.
     */
    public static ExpiredCryptoOverlayBehavior_Factory create(Provider<UserManager> provider, Provider<Context> provider2) {
        return new ExpiredCryptoOverlayBehavior_Factory(provider, provider2);
    }

    public static ExpiredCryptoOverlayBehavior newInstance(UserManager userManager, Context context) {
        return new ExpiredCryptoOverlayBehavior(userManager, context);
    }
}
