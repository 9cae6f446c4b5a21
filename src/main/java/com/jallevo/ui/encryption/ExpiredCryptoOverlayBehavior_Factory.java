package com.jallevo.ui.encryption;

import android.content.Context;

import com.jallevo.user.UserManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * get() builds a new behavior from the current UserManager and Context. The order is the user
 * manager first, then the context, in both create and newInstance.
 */
public final class ExpiredCryptoOverlayBehavior_Factory implements pi5<ExpiredCryptoOverlayBehavior> {
    private final llc<Context> contextProvider;
    private final llc<UserManager> userManagerProvider;

    @Override
    public ExpiredCryptoOverlayBehavior get() {
        return newInstance(this.userManagerProvider.get(), this.contextProvider.get());
    }

    private ExpiredCryptoOverlayBehavior_Factory(llc<UserManager> provider, llc<Context> provider2) {
        this.userManagerProvider = provider;
        this.contextProvider = provider2;
    }

    public static ExpiredCryptoOverlayBehavior_Factory create(llc<UserManager> provider, llc<Context> provider2) {
        return new ExpiredCryptoOverlayBehavior_Factory(provider, provider2);
    }

    public static ExpiredCryptoOverlayBehavior newInstance(UserManager userManager, Context context) {
        return new ExpiredCryptoOverlayBehavior(userManager, context);
    }
}
