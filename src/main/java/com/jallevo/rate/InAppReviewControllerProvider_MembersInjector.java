/*
 * Dagger members injector for InAppReviewControllerProvider: injectMembers asks its Provider for a
 * controller and writes it straight into the target's public field. create is the only way to
 * build one, because the constructor is private. The static injectInAppReviewController also lets
 * other code set the field without going through a Provider.
 */
package com.jallevo.rate;

import com.jallevo.review.InAppReviewController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InAppReviewControllerProvider_MembersInjector implements MembersInjector<InAppReviewControllerProvider> {
    private final Provider<InAppReviewController> inAppReviewControllerProvider;

    @Override
    public void injectMembers(InAppReviewControllerProvider instance) {
        // Calls get() on every injectMembers call, so whether two targets share one controller
        // depends on the Provider's scope.
        injectInAppReviewController(instance, inAppReviewControllerProvider.get());
    }

    private InAppReviewControllerProvider_MembersInjector(Provider<InAppReviewController> inAppReviewControllerProvider) {
        this.inAppReviewControllerProvider = inAppReviewControllerProvider;
    }

    public static MembersInjector<InAppReviewControllerProvider> create(Provider<InAppReviewController> inAppReviewControllerProvider) {
        return new InAppReviewControllerProvider_MembersInjector(inAppReviewControllerProvider);
    }

    public static void injectInAppReviewController(InAppReviewControllerProvider instance,
            InAppReviewController inAppReviewController) {
        instance.inAppReviewController = inAppReviewController;
    }
}
