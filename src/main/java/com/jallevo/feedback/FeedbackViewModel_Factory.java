/*
 * Dagger factory for FeedbackViewModel. create wraps an AccountManager provider, and each get
 * hands that provider itself, not a resolved AccountManager, to a new view model.
 */
package com.jallevo.feedback;

import com.jallevo.account.AccountManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
    private final Provider<AccountManager> provider;

    @Override
    public FeedbackViewModel get() {
        // Builds a new view model on every call, because nothing is cached in this factory.
        return newInstance(this.provider);
    }

    private FeedbackViewModel_Factory(Provider<AccountManager> provider) {
        this.provider = provider;
    }

    public static FeedbackViewModel_Factory create(Provider<AccountManager> provider) {
        return new FeedbackViewModel_Factory(provider);
    }

    public static FeedbackViewModel newInstance(Provider<AccountManager> provider) {
        return new FeedbackViewModel(provider);
    }
}
