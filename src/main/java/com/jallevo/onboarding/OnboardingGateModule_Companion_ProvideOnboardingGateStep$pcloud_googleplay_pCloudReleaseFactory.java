/*
 * Dagger factory for the onboarding gate step key. It holds no state, so create() always returns
 * one shared instance. get() delegates to the static provide method, which forwards to the module
 * companion and rejects a null result.
 */
package com.jallevo.onboarding;

import com.jallevo.utils.StateKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingGateModule_Companion_ProvideOnboardingGateStep$pcloud_googleplay_pCloudReleaseFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideOnboardingGateStep$pcloud_googleplay_pCloudRelease();
  }

  public static OnboardingGateModule_Companion_ProvideOnboardingGateStep$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideOnboardingGateStep$pcloud_googleplay_pCloudRelease() {
    // checkNotNullFromProvides throws if the companion ever returns null, so callers never see a
    // null key.
    return Preconditions.checkNotNullFromProvides(OnboardingGateModule.Companion.provideOnboardingGateStep$pcloud_googleplay_pCloudRelease());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and class loading
   * makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final OnboardingGateModule_Companion_ProvideOnboardingGateStep$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new OnboardingGateModule_Companion_ProvideOnboardingGateStep$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
