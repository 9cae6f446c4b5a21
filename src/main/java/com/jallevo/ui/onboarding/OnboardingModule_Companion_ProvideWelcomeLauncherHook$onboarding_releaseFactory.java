/*
 * Supplies the welcome launcher hook as Application.ActivityLifecycleCallbacks, built by
 * OnboardingModule.Companion. Because the factory holds nothing, create() shares one instance from
 * InstanceHolder. Each get() call forwards to the static provide method, which null-checks the
 * companion's result.
 */
package com.jallevo.ui.onboarding;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OnboardingModule_Companion_ProvideWelcomeLauncherHook$onboarding_releaseFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideWelcomeLauncherHook$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideWelcomeLauncherHook$onboarding_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Application.ActivityLifecycleCallbacks provideWelcomeLauncherHook$onboarding_release() {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideWelcomeLauncherHook$onboarding_release());
  }

  public static final class InstanceHolder {
    /**
     * Created on first access of InstanceHolder, whose class initialisation the JVM runs only
     * once.
     */
    static final OnboardingModule_Companion_ProvideWelcomeLauncherHook$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideWelcomeLauncherHook$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
