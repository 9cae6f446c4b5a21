/*
 * Dagger module that adds the onboarding gate to the initial-loading steps. The companion supplies
 * the step's state key, and the abstract binding supplies an OnboardingGateStepUpdater as a
 * function taking a coroutine scope and a Boolean state registry. Both members carry the
 * @InitialLoadingSteps annotation.
 */
package com.jallevo.onboarding;

import com.jallevo.initialloading.InitialLoadingSteps;
import com.jallevo.ui.onboarding.OnboardingGateStep;
import com.jallevo.utils.StateKey;
import com.jallevo.utils.StateRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScope;

public abstract class OnboardingGateModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @InitialLoadingSteps
        public final StateKey<Boolean> provideOnboardingGateStep$pcloud_googleplay_pCloudRelease() {
            // The key is the shared OnboardingGateStep object, so every request gets the same
            // instance.
            return OnboardingGateStep.INSTANCE;
        }
    }

    @InitialLoadingSteps
    public abstract Function2<CoroutineScope, StateRegistry<Boolean>, Unit> bindOnboardingGateStepUpdater$pcloud_googleplay_pCloudRelease(OnboardingGateStepUpdater updater);
}
