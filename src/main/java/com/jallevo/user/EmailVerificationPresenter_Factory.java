/*
 * Dagger factory that creates EmailVerificationPresenter instances. Each presenter receives the
 * AccountManager provider itself rather than a resolved AccountManager, so the presenter decides
 * when to obtain one.
 */
package com.jallevo.user;

import com.jallevo.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationPresenter_Factory implements Factory<EmailVerificationPresenter> {
    private final Provider<AccountManager> accountManagerProvider;

    public EmailVerificationPresenter_Factory(Provider<AccountManager> provider) {
        this.accountManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public EmailVerificationPresenter get() {
        // Every call to get() builds a new presenter; nothing is cached in this factory.
        return newInstance(this.accountManagerProvider);
    }

    public static EmailVerificationPresenter_Factory create(Provider<AccountManager> provider) {
        return new EmailVerificationPresenter_Factory(provider);
    }

    public static EmailVerificationPresenter newInstance(Provider<AccountManager> provider) {
        return new EmailVerificationPresenter(provider);
    }
}
