package com.jallevo.ui.onboarding;

import java.util.Set;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Holds a provider, so create() builds a new instance each call instead of sharing one.
 */
public final class OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory implements pi5<Set<String>> {
  private final llc<Set<OnboardingStep>> allStepsProvider;

  private OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory(
      llc<Set<OnboardingStep>> allStepsProvider) {
    this.allStepsProvider = allStepsProvider;
  }

  /**
   * Fetches the step set anew on every call; nothing from creation time is kept.
   */
  @Override
  public Set<String> get() {
    return provideOnboardingSteps$onboarding_release(allStepsProvider.get());
  }

  public static OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory create(
      llc<Set<OnboardingStep>> allStepsProvider) {
    return new OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory(allStepsProvider);
  }

  public static Set<String> provideOnboardingSteps$onboarding_release(
      Set<OnboardingStep> allSteps) {
    return h9c.e(OnboardingModule.Companion.provideOnboardingSteps$onboarding_release(allSteps));
  }
}
