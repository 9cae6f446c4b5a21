/*
 * Supplies the Application.ActivityLifecycleCallbacks that OnboardingModule.Companion builds for
 * the onboarding launcher hook. Each get() calls the companion again, so whether the same
 * callbacks object comes back depends on the companion, not on this factory.
 */
package com.jallevo.ui.onboarding;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OnboardingModule_Companion_ProvideOnboardingLauncherHook$onboarding_releaseFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideOnboardingLauncherHook$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideOnboardingLauncherHook$onboarding_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Application.ActivityLifecycleCallbacks provideOnboardingLauncherHook$onboarding_release(
      ) {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideOnboardingLauncherHook$onboarding_release());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder and its class is initialised; sharing
     * works because the factory keeps no fields.
     */
    static final OnboardingModule_Companion_ProvideOnboardingLauncherHook$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideOnboardingLauncherHook$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
