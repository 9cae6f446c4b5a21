/*
 * Hands the audio player onboarding step, with order 5, to the dependency graph. get and the
 * static provide method both reach OnboardingModule's companion provider, and create returns the
 * one stateless factory held in InstanceHolder.
 */
package com.jallevo.ui.onboarding;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OnboardingModule_Companion_ProvideAudioPlayerStep$onboarding_releaseFactory implements Factory<OnboardingStep> {
  @Override
  public OnboardingStep get() {
    return provideAudioPlayerStep$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideAudioPlayerStep$onboarding_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingStep provideAudioPlayerStep$onboarding_release() {
    // The companion builds a new step on each call, and a null result throws here instead of
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideAudioPlayerStep$onboarding_release());
  }

  public static final class InstanceHolder {
    static final OnboardingModule_Companion_ProvideAudioPlayerStep$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideAudioPlayerStep$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
