/*
 * Member injector for InAppUpdateControllerProvider. It pulls a controller from the held Provider
 * on each injectMembers call and writes it into the instance's public field.
 */
package com.jallevo.inappupdate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InAppUpdateControllerProvider_MembersInjector implements MembersInjector<InAppUpdateControllerProvider> {
    private final Provider<InAppUpdateController> inAppUpdateControllerProvider;

    private InAppUpdateControllerProvider_MembersInjector(Provider<InAppUpdateController> inAppUpdateControllerProvider) {
        this.inAppUpdateControllerProvider = inAppUpdateControllerProvider;
    }

    public static MembersInjector<InAppUpdateControllerProvider> create(Provider<InAppUpdateController> inAppUpdateControllerProvider) {
        return new InAppUpdateControllerProvider_MembersInjector(inAppUpdateControllerProvider);
    }

    public void injectMembers(InAppUpdateControllerProvider instance) {
        // Each call asks the provider again, so repeated injection may assign a different
        // controller if the binding is unscoped.
        injectInAppUpdateController(instance, this.inAppUpdateControllerProvider.get());
    }

    public static void injectInAppUpdateController(InAppUpdateControllerProvider instance, InAppUpdateController inAppUpdateController) {
        // Plain field write with no null check.
        instance.inAppUpdateController = inAppUpdateController;
    }
}
