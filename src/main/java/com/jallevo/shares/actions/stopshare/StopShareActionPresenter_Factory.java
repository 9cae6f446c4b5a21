package com.jallevo.shares.actions.stopshare;

import com.jallevo.shares.ShareOperationsManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Every get() creates a fresh StopShareActionPresenter with the manager fetched from its provider
 * at that moment. This class keeps no instance.
 */
public final class StopShareActionPresenter_Factory implements a32<StopShareActionPresenter> {
    private final dz4<ShareOperationsManager> shareOperationsManagerProvider;

    public StopShareActionPresenter_Factory(dz4<ShareOperationsManager> shareOperationsManagerProvider) {
        this.shareOperationsManagerProvider = shareOperationsManagerProvider;
    }

    public static StopShareActionPresenter_Factory create(dz4<ShareOperationsManager> shareOperationsManagerProvider) {
        return new StopShareActionPresenter_Factory(shareOperationsManagerProvider);
    }

    public static StopShareActionPresenter newInstance(ShareOperationsManager shareOperationsManager) {
        return new StopShareActionPresenter(shareOperationsManager);
    }

    @Override
    public StopShareActionPresenter get() {
        return newInstance(this.shareOperationsManagerProvider.get());
    }
}
