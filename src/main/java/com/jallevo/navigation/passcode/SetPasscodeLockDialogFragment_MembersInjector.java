/*
 * Dagger members injector that fills the applicationLockManager field of
 * SetPasscodeLockDialogFragment. Every injectMembers call fetches a manager from the provider and
 * writes it straight into the public field through the static helper.
 */
package com.jallevo.navigation.passcode;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SetPasscodeLockDialogFragment_MembersInjector implements MembersInjector<SetPasscodeLockDialogFragment> {
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;

    public SetPasscodeLockDialogFragment_MembersInjector(Provider<ApplicationLockManager> applicationLockManagerProvider) {
        this.applicationLockManagerProvider = applicationLockManagerProvider;
    }

    public static MembersInjector<SetPasscodeLockDialogFragment> create(Provider<ApplicationLockManager> applicationLockManagerProvider) {
        return new SetPasscodeLockDialogFragment_MembersInjector(applicationLockManagerProvider);
    }

    public static void injectApplicationLockManager(SetPasscodeLockDialogFragment setPasscodeLockDialogFragment, ApplicationLockManager applicationLockManager) {
        setPasscodeLockDialogFragment.applicationLockManager = applicationLockManager;
    }

    public void injectMembers(SetPasscodeLockDialogFragment instance) {
        // Provider.get is called on every injection, so the manager's binding scope decides
        // whether fragments share one instance.
        injectApplicationLockManager(instance, this.applicationLockManagerProvider.get());
    }
}
