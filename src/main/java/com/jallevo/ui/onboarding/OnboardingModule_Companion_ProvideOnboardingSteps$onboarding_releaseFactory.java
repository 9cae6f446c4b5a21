/*
 * Turns the set of OnboardingStep values from allStepsProvider into the Set<String> that
 * OnboardingModule.Companion derives from it. This factory holds a provider rather than being
 * stateless, so create() builds a new instance each time instead of sharing a singleton.
 */
package com.jallevo.ui.onboarding;

import java.util.Set;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory implements Factory<Set<String>> {
  private final Provider<Set<OnboardingStep>> allStepsProvider;

  private OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory(
      Provider<Set<OnboardingStep>> allStepsProvider) {
    this.allStepsProvider = allStepsProvider;
  }

  @Override
  public Set<String> get() {
    // The provider is queried again on every get(), so a change in what it supplies shows up in
    // the next result; a null result from the companion throws NullPointerException.
    return provideOnboardingSteps$onboarding_release(allStepsProvider.get());
  }

  public static OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory create(
      Provider<Set<OnboardingStep>> allStepsProvider) {
    return new OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory(allStepsProvider);
  }

  public static Set<String> provideOnboardingSteps$onboarding_release(
      Set<OnboardingStep> allSteps) {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideOnboardingSteps$onboarding_release(allSteps));
  }
}
