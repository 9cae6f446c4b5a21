package com.jallevo.navigation.passcode;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets applicationLockManager on the fragment. The provider is queried again on every
 * injectMembers call, so the provider alone decides whether instances share a manager.
 */
public final class SetPasscodeLockDialogFragment_MembersInjector implements ns3<SetPasscodeLockDialogFragment> {
    private final dz4<ApplicationLockManager> applicationLockManagerProvider;

    public SetPasscodeLockDialogFragment_MembersInjector(dz4<ApplicationLockManager> applicationLockManagerProvider) {
        this.applicationLockManagerProvider = applicationLockManagerProvider;
    }

    public static ns3<SetPasscodeLockDialogFragment> create(dz4<ApplicationLockManager> applicationLockManagerProvider) {
        return new SetPasscodeLockDialogFragment_MembersInjector(applicationLockManagerProvider);
    }

    public static void injectApplicationLockManager(SetPasscodeLockDialogFragment setPasscodeLockDialogFragment, ApplicationLockManager applicationLockManager) {
        // Writes the field directly, bypassing the setter and its non-null check.
        setPasscodeLockDialogFragment.applicationLockManager = applicationLockManager;
    }

    public void injectMembers(SetPasscodeLockDialogFragment instance) {
        injectApplicationLockManager(instance, this.applicationLockManagerProvider.get());
    }
}
