/*
 * Dagger members injector for SendVerificationEmailActionFragment that writes an
 * EmailVerificationPresenter provider into the fragment's provider field. injectMembers delegates
 * to the static injectProvider, which can also be called directly with any provider.
 */
package com.jallevo.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendVerificationEmailActionFragment_MembersInjector implements MembersInjector<SendVerificationEmailActionFragment> {
    /**
     * This provider is injected as-is, so the fragment receives a Provider and not a presenter;
     * each presenter can then be obtained on demand.
     */
    private final Provider<EmailVerificationPresenter> providerProvider;

    public SendVerificationEmailActionFragment_MembersInjector(Provider<EmailVerificationPresenter> provider) {
        this.providerProvider = provider;
    }

    public static MembersInjector<SendVerificationEmailActionFragment> create(Provider<EmailVerificationPresenter> provider) {
        return new SendVerificationEmailActionFragment_MembersInjector(provider);
    }

    public static void injectProvider(SendVerificationEmailActionFragment sendVerificationEmailActionFragment, Provider<EmailVerificationPresenter> provider) {
        // The field is assigned directly, so it must be accessible from this package. Injecting a
        // second time replaces the earlier provider.
        sendVerificationEmailActionFragment.provider = provider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SendVerificationEmailActionFragment sendVerificationEmailActionFragment) {
        injectProvider(sendVerificationEmailActionFragment, this.providerProvider);
    }
}
