/*
 * Sets the injected account manager on a PCloudFirebaseInstanceIDService. injectMembers pulls a
 * value from its provider on each call, while the static injectAccountManager lets other injection
 * code assign a value directly. Writing the field works because it is package-private and both
 * classes share a package.
 */
package com.jallevo.pushmessages;

import com.jallevo.account.PCloudAccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCloudFirebaseInstanceIDService_MembersInjector
        implements MembersInjector<PCloudFirebaseInstanceIDService> {
    private final Provider<PCloudAccountManager> accountManagerProvider;

    public PCloudFirebaseInstanceIDService_MembersInjector(
            Provider<PCloudAccountManager> accountManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<PCloudFirebaseInstanceIDService> create(
            Provider<PCloudAccountManager> accountManagerProvider) {
        return new PCloudFirebaseInstanceIDService_MembersInjector(accountManagerProvider);
    }

    @Override
    public void injectMembers(PCloudFirebaseInstanceIDService instance) {
        // Whether each call receives the same manager depends on the provider's scope, not on this
        // class.
        injectAccountManager(instance, accountManagerProvider.get());
    }

    public static void injectAccountManager(
            PCloudFirebaseInstanceIDService instance, PCloudAccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
