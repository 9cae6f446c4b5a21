/*
 * Supplies the third-party backups OnboardingStep by delegating to OnboardingModule.Companion. The
 * static provide method does the work, and get() only forwards to it. One shared instance comes
 * from create() through the InstanceHolder class.
 */
package com.jallevo.ui.onboarding;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OnboardingModule_Companion_ProvideThirdPartyBackupsStep$onboarding_releaseFactory implements Factory<OnboardingStep> {
  @Override
  public OnboardingStep get() {
    return provideThirdPartyBackupsStep$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideThirdPartyBackupsStep$onboarding_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingStep provideThirdPartyBackupsStep$onboarding_release() {
    // checkNotNullFromProvides passes a non-null step through unchanged and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideThirdPartyBackupsStep$onboarding_release());
  }

  public static final class InstanceHolder {
    static final OnboardingModule_Companion_ProvideThirdPartyBackupsStep$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideThirdPartyBackupsStep$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
