/*
 * Dagger factory for InAppReviewController: get pulls InAppReviewProperties from its Provider and
 * passes them to the module companion, which builds the controller. The static provide method
 * wraps the result in Dagger's not-null check. As a result, a null from the module fails at once
 * with a NullPointerException rather than later at a use site.
 */
package com.jallevo.rate;

import com.jallevo.review.InAppReviewController;
import com.jallevo.review.InAppReviewProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InAppReviewModule_Companion_ProvideInAppReviewControllerFactory implements Factory<InAppReviewController> {
    private final Provider<InAppReviewProperties> inAppReviewPropertiesProvider;

    @Override
    public InAppReviewController get() {
        // Each get builds a new controller; this factory caches nothing, so any sharing depends on
        // how the component wraps it.
        return provideInAppReviewController(inAppReviewPropertiesProvider.get());
    }

    private InAppReviewModule_Companion_ProvideInAppReviewControllerFactory(
            Provider<InAppReviewProperties> inAppReviewPropertiesProvider) {
        this.inAppReviewPropertiesProvider = inAppReviewPropertiesProvider;
    }

    public static InAppReviewModule_Companion_ProvideInAppReviewControllerFactory create(
            Provider<InAppReviewProperties> inAppReviewPropertiesProvider) {
        return new InAppReviewModule_Companion_ProvideInAppReviewControllerFactory(inAppReviewPropertiesProvider);
    }

    public static InAppReviewController provideInAppReviewController(
            InAppReviewProperties inAppReviewProperties) {
        return Preconditions.checkNotNullFromProvides(InAppReviewModule.Companion.provideInAppReviewController(inAppReviewProperties));
    }
}
