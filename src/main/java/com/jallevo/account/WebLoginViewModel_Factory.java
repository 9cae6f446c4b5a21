package com.jallevo.account;

import unnamed.a32;
import unnamed.dz4;

/**
 * Makes WebLoginViewModel instances. Each get() takes an AccountManager from the provider and
 * builds a new view model.
 */
public final class WebLoginViewModel_Factory implements a32<WebLoginViewModel> {
    private final dz4<AccountManager> accountManagerProvider;

    public WebLoginViewModel_Factory(dz4<AccountManager> accountManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public WebLoginViewModel get() {
        return newInstance(accountManagerProvider.get());
    }

    public static WebLoginViewModel_Factory create(dz4<AccountManager> accountManagerProvider) {
        return new WebLoginViewModel_Factory(accountManagerProvider);
    }

    /**
     * Builds the view model straight from an AccountManager, with no provider involved.
     */
    public static WebLoginViewModel newInstance(AccountManager accountManager) {
        return new WebLoginViewModel(accountManager);
    }
}
