/*
 * Dagger factory for WebLoginViewModel. get pulls an AccountManager from the provider on every
 * call and passes it to newInstance, so each get builds a new view model. create and newInstance
 * let callers build the factory or the model directly.
 */
package com.jallevo.account;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebLoginViewModel_Factory implements Factory<WebLoginViewModel> {
    private final Provider<AccountManager> accountManagerProvider;

    public WebLoginViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public WebLoginViewModel get() {
        return newInstance(accountManagerProvider.get());
    }

    public static WebLoginViewModel_Factory create(Provider<AccountManager> accountManagerProvider) {
        return new WebLoginViewModel_Factory(accountManagerProvider);
    }

    public static WebLoginViewModel newInstance(AccountManager accountManager) {
        return new WebLoginViewModel(accountManager);
    }
}
