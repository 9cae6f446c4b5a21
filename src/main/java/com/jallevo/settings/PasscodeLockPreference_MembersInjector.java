/*
 * Dagger members injector that sets PasscodeLockPreference's applicationLockManager field, asking
 * the provider for a value each time injectMembers runs.
 */
package com.jallevo.settings;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PasscodeLockPreference_MembersInjector implements MembersInjector {
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;

    public PasscodeLockPreference_MembersInjector(Provider<ApplicationLockManager> applicationLockManagerProvider) {
        this.applicationLockManagerProvider = applicationLockManagerProvider;
    }

    public static MembersInjector<PasscodeLockPreference> create(Provider<ApplicationLockManager> applicationLockManagerProvider) {
        return new PasscodeLockPreference_MembersInjector(applicationLockManagerProvider);
    }

    public static void injectApplicationLockManager(PasscodeLockPreference instance, ApplicationLockManager applicationLockManager) {
        // Assigns the field directly, which requires it to be visible within this package.
        instance.applicationLockManager = applicationLockManager;
    }

    public void injectMembers(PasscodeLockPreference instance) {
        injectApplicationLockManager(instance, this.applicationLockManagerProvider.get());
    }

    /**
     * Overload for the raw MembersInjector interface; anything that is not a
     * PasscodeLockPreference fails the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((PasscodeLockPreference) obj);
    }
}
