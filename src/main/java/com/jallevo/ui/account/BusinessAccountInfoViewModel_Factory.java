/*
 * Dagger factory for BusinessAccountInfoViewModel.
 */
package com.jallevo.ui.account;

import com.jallevo.subscriptions.AccountInfoApi;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class BusinessAccountInfoViewModel_Factory implements Factory<BusinessAccountInfoViewModel> {
    private final Provider<AccountInfoApi> apiProvider;

    @Override
    public BusinessAccountInfoViewModel get() {
        // Passes the Provider itself rather than calling get(), so this factory obtains no
        // AccountInfoApi on its own.
        return newInstance(this.apiProvider);
    }

    private BusinessAccountInfoViewModel_Factory(Provider<AccountInfoApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * Stores the provider unresolved; the constructor is private, so this is how the factory is
     * made.
     */
    public static BusinessAccountInfoViewModel_Factory create(Provider<AccountInfoApi> apiProvider) {
        return new BusinessAccountInfoViewModel_Factory(apiProvider);
    }

    public static BusinessAccountInfoViewModel newInstance(Provider<AccountInfoApi> api) {
        return new BusinessAccountInfoViewModel(api);
    }
}
