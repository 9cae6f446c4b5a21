/*
 * Supplies the welcome screen flag as a String from OnboardingModule.Companion. get() forwards to
 * the static provide method, and create() returns the one shared instance.
 */
package com.jallevo.ui.onboarding;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OnboardingModule_Companion_ProvideWelcomeScreenFlag$onboarding_releaseFactory implements Factory<String> {
  @Override
  public String get() {
    return provideWelcomeScreenFlag$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideWelcomeScreenFlag$onboarding_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provideWelcomeScreenFlag$onboarding_release() {
    // A null flag is rejected with NullPointerException rather than passed on to the code that
    // injects it.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideWelcomeScreenFlag$onboarding_release());
  }

  public static final class InstanceHolder {
    static final OnboardingModule_Companion_ProvideWelcomeScreenFlag$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideWelcomeScreenFlag$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
