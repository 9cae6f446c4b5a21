package com.jallevo.feedback;

import com.jallevo.account.AccountManager;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

public final class FeedbackViewModel_Factory implements pi5<FeedbackViewModel> {
    private final llc<AccountManager> provider;

    @Override
    public FeedbackViewModel get() {
        // The provider itself is handed over, not a resolved AccountManager, so the view model
        // decides when to fetch it. Every call builds a new instance.
        return newInstance(this.provider);
    }

    private FeedbackViewModel_Factory(llc<AccountManager> provider) {
        this.provider = provider;
    }

    public static FeedbackViewModel_Factory create(llc<AccountManager> provider) {
        return new FeedbackViewModel_Factory(provider);
    }

    public static FeedbackViewModel newInstance(klc<AccountManager> provider) {
        return new FeedbackViewModel(provider);
    }
}
