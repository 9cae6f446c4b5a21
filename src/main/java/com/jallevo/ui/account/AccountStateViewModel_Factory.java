/*
 * Dagger factory that creates a new AccountStateViewModel from the AccountManager supplied by its
 * provider.
 */
package com.jallevo.ui.account;

import com.jallevo.account.AccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountStateViewModel_Factory implements Factory<AccountStateViewModel> {
    private final Provider<AccountManager> accountManagerProvider;

    private AccountStateViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public AccountStateViewModel get() {
        // The provider is queried on each get call, so each view model receives whatever instance
        // the provider returns at that time.
        return newInstance(this.accountManagerProvider.get());
    }

    public static AccountStateViewModel_Factory create(Provider<AccountManager> accountManagerProvider) {
        return new AccountStateViewModel_Factory(accountManagerProvider);
    }

    /**
     * Lets callers construct the view model from an AccountManager they already hold.
     */
    public static AccountStateViewModel newInstance(AccountManager accountManager) {
        return new AccountStateViewModel(accountManager);
    }
}
