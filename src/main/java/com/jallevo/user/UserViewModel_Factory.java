/*
 * Dagger factory for UserViewModel that passes the UserManager and AccountManager providers
 * themselves into each new instance, leaving resolution to the view model. create() builds the
 * factory, and newInstance() constructs a view model directly from two providers.
 */
package com.jallevo.user;

import com.jallevo.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The parameter order is UserManager then AccountManager, matching newInstance and the
     * UserViewModel constructor. Swapping the arguments fails to compile because the Provider type
     * arguments differ.
     */
    public UserViewModel_Factory(Provider<UserManager> provider, Provider<AccountManager> provider2) {
        this.userManagerProvider = provider;
        this.accountManagerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public UserViewModel get() {
        // A new UserViewModel is built on every call to get().
        return newInstance(this.userManagerProvider, this.accountManagerProvider);
    }

    public static UserViewModel_Factory create(Provider<UserManager> provider, Provider<AccountManager> provider2) {
        return new UserViewModel_Factory(provider, provider2);
    }

    public static UserViewModel newInstance(Provider<UserManager> provider, Provider<AccountManager> provider2) {
        return new UserViewModel(provider, provider2);
    }
}
