/*
 * Dagger members injector for the confirmation fragment. It keeps the presenter provider given at
 * construction or through create. On injectMembers it passes that provider to the base fragment's
 * static injector, which sets the inherited presenter provider on the instance.
 */
package com.jallevo.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountConfirmationFragment_MembersInjector implements MembersInjector<AccountConfirmationFragment> {
    private final Provider<FacebookRegisterPresenter> presenterProvider;

    public AccountConfirmationFragment_MembersInjector(Provider<FacebookRegisterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountConfirmationFragment> create(Provider<FacebookRegisterPresenter> presenterProvider) {
        return new AccountConfirmationFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AccountConfirmationFragment instance) {
        FacebookRegisterFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    }
}
