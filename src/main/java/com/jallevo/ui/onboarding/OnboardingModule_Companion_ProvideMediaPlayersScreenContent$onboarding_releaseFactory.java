package com.jallevo.ui.onboarding;

import com.jallevo.component.UIComponent;

import unnamed.bg6;
import unnamed.eng;
import unnamed.h9c;
import unnamed.pi5;
import unnamed.zf6;

/**
 * Holds no state, so one shared instance serves every caller.
 */
public final class OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory implements pi5<bg6<zf6<eng>, UIComponent>> {
  @Override
  public bg6<zf6<eng>, UIComponent> get() {
    return provideMediaPlayersScreenContent$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the companion method anew each time; nothing is cached here.
   */
  public static bg6<zf6<eng>, UIComponent> provideMediaPlayersScreenContent$onboarding_release(
      ) {
    return h9c.e(OnboardingModule.Companion.provideMediaPlayersScreenContent$onboarding_release());
  }

  /**
   * INSTANCE is created on first access, once, with thread-safe class initialization.
   */
  public static final class InstanceHolder {
    static final OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
