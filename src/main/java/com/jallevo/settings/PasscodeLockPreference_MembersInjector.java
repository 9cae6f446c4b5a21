package com.jallevo.settings;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets PasscodeLockPreference's injected field. Assigning it directly requires the field to be
 * reachable from this package.
 */
public final class PasscodeLockPreference_MembersInjector implements ns3<PasscodeLockPreference> {
    private final dz4<ApplicationLockManager> applicationLockManagerProvider;

    public PasscodeLockPreference_MembersInjector(dz4<ApplicationLockManager> applicationLockManagerProvider) {
        this.applicationLockManagerProvider = applicationLockManagerProvider;
    }

    public static ns3<PasscodeLockPreference> create(dz4<ApplicationLockManager> applicationLockManagerProvider) {
        return new PasscodeLockPreference_MembersInjector(applicationLockManagerProvider);
    }

    public static void injectApplicationLockManager(PasscodeLockPreference instance, ApplicationLockManager applicationLockManager) {
        instance.applicationLockManager = applicationLockManager;
    }

    public void injectMembers(PasscodeLockPreference instance) {
        // Queries the provider once per call to injectMembers.
        injectApplicationLockManager(instance, this.applicationLockManagerProvider.get());
    }

    public void injectMembers(Object obj) {
        // Untyped entry point. Anything but a PasscodeLockPreference throws ClassCastException.
        injectMembers((PasscodeLockPreference) obj);
    }
}
