/*
 * Dagger factory for OnboardingGateStepUpdater. create() captures providers for the screen flags
 * and the step resolver, and each get() pulls one value from each and passes them to newInstance,
 * which calls the constructor. Nothing is cached here, so each get() builds a new updater.
 */
package com.jallevo.onboarding;

import com.jallevo.ui.ScreenFlags;
import com.jallevo.ui.onboarding.OnboardingStepResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingGateStepUpdater_Factory implements Factory<OnboardingGateStepUpdater> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  private final Provider<OnboardingStepResolver> stepResolverProvider;

  private OnboardingGateStepUpdater_Factory(Provider<ScreenFlags> screenFlagsProvider,
      Provider<OnboardingStepResolver> stepResolverProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
    this.stepResolverProvider = stepResolverProvider;
  }

  @Override
  public OnboardingGateStepUpdater get() {
    // Providers are read in constructor-argument order: screen flags first, then the step
    // resolver.
    return newInstance(screenFlagsProvider.get(), stepResolverProvider.get());
  }

  public static OnboardingGateStepUpdater_Factory create(Provider<ScreenFlags> screenFlagsProvider,
      Provider<OnboardingStepResolver> stepResolverProvider) {
    return new OnboardingGateStepUpdater_Factory(screenFlagsProvider, stepResolverProvider);
  }

  public static OnboardingGateStepUpdater newInstance(ScreenFlags screenFlags,
      OnboardingStepResolver stepResolver) {
    return new OnboardingGateStepUpdater(screenFlags, stepResolver);
  }
}
