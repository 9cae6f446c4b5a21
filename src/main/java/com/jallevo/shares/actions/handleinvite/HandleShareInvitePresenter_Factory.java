/*
 * Dagger factory for HandleShareInvitePresenter. get takes a ShareOperationsManager from the held
 * provider and passes it to newInstance, which calls the presenter's constructor.
 */
package com.jallevo.shares.actions.handleinvite;

import com.jallevo.shares.ShareOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandleShareInvitePresenter_Factory implements Factory<HandleShareInvitePresenter> {
    private final Provider<ShareOperationsManager> shareOperationsManagerProvider;

    public HandleShareInvitePresenter_Factory(Provider<ShareOperationsManager> shareOperationsManagerProvider) {
        this.shareOperationsManagerProvider = shareOperationsManagerProvider;
    }

    public static HandleShareInvitePresenter_Factory create(Provider<ShareOperationsManager> shareOperationsManagerProvider) {
        return new HandleShareInvitePresenter_Factory(shareOperationsManagerProvider);
    }

    public static HandleShareInvitePresenter newInstance(ShareOperationsManager shareOperationsManager) {
        return new HandleShareInvitePresenter(shareOperationsManager);
    }

    @Override
    public HandleShareInvitePresenter get() {
        // Each call builds a new presenter. The provider is asked again each time, so whether
        // presenters share one manager depends on how that provider is bound.
        return newInstance(this.shareOperationsManagerProvider.get());
    }
}
