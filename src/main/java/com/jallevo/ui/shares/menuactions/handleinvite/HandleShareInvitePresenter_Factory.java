/*
 * A Dagger factory that makes a HandleShareInvitePresenter from a ShareOperationsManager provider.
 * get() asks the provider for a manager and passes it to newInstance, so each call constructs a
 * new presenter.
 */
package com.jallevo.ui.shares.menuactions.handleinvite;

import com.jallevo.shares.ShareOperationsManager;
import com.jallevo.shares.actions.handleinvite.HandleShareInvitePresenter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HandleShareInvitePresenter_Factory implements Factory<HandleShareInvitePresenter> {
    private final Provider<ShareOperationsManager> shareOperationsManagerProvider;

    @Override
    public HandleShareInvitePresenter get() {
        return newInstance(this.shareOperationsManagerProvider.get());
    }

    private HandleShareInvitePresenter_Factory(Provider<ShareOperationsManager> shareOperationsManagerProvider) {
        this.shareOperationsManagerProvider = shareOperationsManagerProvider;
    }

    /**
     * create only wraps the provider, and no presenter is built until get() is called.
     */
    public static HandleShareInvitePresenter_Factory create(Provider<ShareOperationsManager> shareOperationsManagerProvider) {
        return new HandleShareInvitePresenter_Factory(shareOperationsManagerProvider);
    }

    public static HandleShareInvitePresenter newInstance(ShareOperationsManager shareOperationsManager) {
        return new HandleShareInvitePresenter(shareOperationsManager);
    }
}
