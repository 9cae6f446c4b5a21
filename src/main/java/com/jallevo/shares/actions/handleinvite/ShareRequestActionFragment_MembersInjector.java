/*
 * Dagger members injector for ShareRequestActionFragment. injectMembers passes the held provider
 * of HandleShareInvitePresenter to injectProvider, which writes it into the fragment's provider
 * field.
 */
package com.jallevo.shares.actions.handleinvite;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ShareRequestActionFragment_MembersInjector implements MembersInjector<ShareRequestActionFragment> {
    private final Provider<HandleShareInvitePresenter> providerProvider;

    public ShareRequestActionFragment_MembersInjector(Provider<HandleShareInvitePresenter> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static MembersInjector<ShareRequestActionFragment> create(Provider<HandleShareInvitePresenter> providerProvider) {
        return new ShareRequestActionFragment_MembersInjector(providerProvider);
    }

    public static void injectProvider(ShareRequestActionFragment shareRequestActionFragment, Provider<HandleShareInvitePresenter> provider) {
        // The provider itself is stored, not a presenter, so nothing is built here. The direct
        // write needs the field to be visible from this package.
        shareRequestActionFragment.provider = provider;
    }

    public void injectMembers(ShareRequestActionFragment shareRequestActionFragment) {
        injectProvider(shareRequestActionFragment, this.providerProvider);
    }
}
