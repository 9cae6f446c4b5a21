/*
 * Dagger factory for StopShareActionPresenter. get takes a ShareOperationsManager from the held
 * provider and passes it to newInstance, which constructs the presenter.
 */
package com.jallevo.shares.actions.stopshare;

import com.jallevo.shares.ShareOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StopShareActionPresenter_Factory implements Factory<StopShareActionPresenter> {
    private final Provider<ShareOperationsManager> shareOperationsManagerProvider;

    public StopShareActionPresenter_Factory(Provider<ShareOperationsManager> shareOperationsManagerProvider) {
        this.shareOperationsManagerProvider = shareOperationsManagerProvider;
    }

    public static StopShareActionPresenter_Factory create(Provider<ShareOperationsManager> shareOperationsManagerProvider) {
        return new StopShareActionPresenter_Factory(shareOperationsManagerProvider);
    }

    public static StopShareActionPresenter newInstance(ShareOperationsManager shareOperationsManager) {
        return new StopShareActionPresenter(shareOperationsManager);
    }

    @Override
    public StopShareActionPresenter get() {
        // Each call constructs a new presenter. Only the manager may be shared between them,
        // depending on how its provider is bound.
        return newInstance(this.shareOperationsManagerProvider.get());
    }
}
