package com.jallevo.shares.actions.handleinvite;

import com.jallevo.shares.ShareOperationsManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Every get() builds a new HandleShareInvitePresenter. This class keeps no instance, so two calls
 * give two separate presenters.
 */
public final class HandleShareInvitePresenter_Factory implements a32<HandleShareInvitePresenter> {
    private final dz4<ShareOperationsManager> shareOperationsManagerProvider;

    public HandleShareInvitePresenter_Factory(dz4<ShareOperationsManager> shareOperationsManagerProvider) {
        this.shareOperationsManagerProvider = shareOperationsManagerProvider;
    }

    public static HandleShareInvitePresenter_Factory create(dz4<ShareOperationsManager> shareOperationsManagerProvider) {
        return new HandleShareInvitePresenter_Factory(shareOperationsManagerProvider);
    }

    public static HandleShareInvitePresenter newInstance(ShareOperationsManager shareOperationsManager) {
        return new HandleShareInvitePresenter(shareOperationsManager);
    }

    @Override
    public HandleShareInvitePresenter get() {
        // The manager is fetched from its provider on each call, not at construction, so that
        // provider is only queried when a presenter is requested.
        return newInstance(this.shareOperationsManagerProvider.get());
    }
}
