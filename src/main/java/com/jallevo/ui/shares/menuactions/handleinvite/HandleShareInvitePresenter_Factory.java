package com.jallevo.ui.shares.menuactions.handleinvite;

import com.jallevo.shares.ShareOperationsManager;

import unnamed.llc;
import unnamed.pi5;

/**
 * Builds a presenter, taking a ShareOperationsManager from the provider on every get(). Each call
 * returns a new presenter.
 */
public final class HandleShareInvitePresenter_Factory implements pi5<HandleShareInvitePresenter> {
    private final llc<ShareOperationsManager> shareOperationsManagerProvider;

    @Override
    public HandleShareInvitePresenter get() {
        return newInstance(this.shareOperationsManagerProvider.get());
    }

    private HandleShareInvitePresenter_Factory(llc<ShareOperationsManager> shareOperationsManagerProvider) {
        this.shareOperationsManagerProvider = shareOperationsManagerProvider;
    }

    public static HandleShareInvitePresenter_Factory create(llc<ShareOperationsManager> shareOperationsManagerProvider) {
        return new HandleShareInvitePresenter_Factory(shareOperationsManagerProvider);
    }

    /**
     * Lets callers build a presenter from a manager directly, without a provider.
     */
    public static HandleShareInvitePresenter newInstance(ShareOperationsManager shareOperationsManager) {
        return new HandleShareInvitePresenter(shareOperationsManager);
    }
}
