/*
 * Dagger factory for ChangeSharePermissionsActionPresenter. It reads a ShareOperationsManager from
 * its provider on each get call, so each call builds a new presenter.
 */
package com.jallevo.ui.shares.menuactions.changepermission;

import com.jallevo.shares.ShareOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeSharePermissionsActionPresenter_Factory implements Factory<ChangeSharePermissionsActionPresenter> {
    /**
     * Read again on every get call instead of being cached in this factory.
     */
    private final Provider<ShareOperationsManager> shareOperationsManagerProvider;

    @Override
    public ChangeSharePermissionsActionPresenter get() {
        return newInstance(this.shareOperationsManagerProvider.get());
    }

    private ChangeSharePermissionsActionPresenter_Factory(Provider<ShareOperationsManager> provider) {
        this.shareOperationsManagerProvider = provider;
    }

    /**
     * The constructor is private, so this is the only way to obtain a factory.
     */
    public static ChangeSharePermissionsActionPresenter_Factory create(Provider<ShareOperationsManager> provider) {
        return new ChangeSharePermissionsActionPresenter_Factory(provider);
    }

    /**
     * Lets callers that already hold a manager build the presenter without going through a
     * provider.
     */
    public static ChangeSharePermissionsActionPresenter newInstance(ShareOperationsManager shareOperationsManager) {
        return new ChangeSharePermissionsActionPresenter(shareOperationsManager);
    }
}
