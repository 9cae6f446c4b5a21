/*
 * Builds OnboardingStepResolver instances for Dagger from three providers: screen flags, the user
 * manager and the set of onboarding steps. get() reads each provider on every call and passes the
 * values to newInstance, so each call returns a new resolver. Since the constructor is private,
 * create() is the way to obtain the factory.
 */
package com.jallevo.ui.onboarding;

import com.jallevo.ui.ScreenFlags;
import com.jallevo.user.UserManager;

import java.util.Set;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnboardingStepResolver_Factory implements Factory<OnboardingStepResolver> {
    private final Provider<ScreenFlags> screenFlagsProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<Set<OnboardingStep>> allStepsProvider;

    @Override
    public OnboardingStepResolver get() {
        // Each call reads the three providers in constructor order and builds a new resolver from
        // their values.
        return newInstance(this.screenFlagsProvider.get(), this.userManagerProvider.get(), this.allStepsProvider.get());
    }

    private OnboardingStepResolver_Factory(Provider<ScreenFlags> screenFlagsProvider, Provider<UserManager> userManagerProvider, Provider<Set<OnboardingStep>> allStepsProvider) {
        this.screenFlagsProvider = screenFlagsProvider;
        this.userManagerProvider = userManagerProvider;
        this.allStepsProvider = allStepsProvider;
    }

    public static OnboardingStepResolver_Factory create(Provider<ScreenFlags> screenFlagsProvider, Provider<UserManager> userManagerProvider, Provider<Set<OnboardingStep>> allStepsProvider) {
        return new OnboardingStepResolver_Factory(screenFlagsProvider, userManagerProvider, allStepsProvider);
    }

    /**
     * Builds a resolver directly from values that are already at hand, with no providers involved.
     */
    public static OnboardingStepResolver newInstance(ScreenFlags screenFlags, UserManager userManager, Set<OnboardingStep> steps) {
        return new OnboardingStepResolver(screenFlags, userManager, steps);
    }
}
