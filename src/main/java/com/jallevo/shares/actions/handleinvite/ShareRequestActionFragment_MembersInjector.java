package com.jallevo.shares.actions.handleinvite;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Gives the fragment the provider itself rather than a presenter, so the fragment decides when and
 * how often a HandleShareInvitePresenter gets built.
 */
public final class ShareRequestActionFragment_MembersInjector implements ns3<ShareRequestActionFragment> {
    private final dz4<HandleShareInvitePresenter> providerProvider;

    public ShareRequestActionFragment_MembersInjector(dz4<HandleShareInvitePresenter> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static ns3<ShareRequestActionFragment> create(dz4<HandleShareInvitePresenter> providerProvider) {
        return new ShareRequestActionFragment_MembersInjector(providerProvider);
    }

    public static void injectProvider(ShareRequestActionFragment shareRequestActionFragment, dz4<HandleShareInvitePresenter> provider) {
        // Direct field write, so the field cannot be private. Any earlier value is overwritten.
        shareRequestActionFragment.provider = provider;
    }

    public void injectMembers(ShareRequestActionFragment shareRequestActionFragment) {
        injectProvider(shareRequestActionFragment, this.providerProvider);
    }
}
