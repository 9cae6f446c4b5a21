package com.jallevo.ui.onboarding;

import com.jallevo.component.UIComponent;

import unnamed.bg6;
import unnamed.eng;
import unnamed.h9c;
import unnamed.pi5;
import unnamed.zf6;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory implements pi5<bg6<zf6<eng>, UIComponent>> {
  @Override
  public bg6<zf6<eng>, UIComponent> get() {
    return provideShareScreenContent$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, usable without an instance; each call goes to the companion again.
   */
  public static bg6<zf6<eng>, UIComponent> provideShareScreenContent$onboarding_release(
      ) {
    return h9c.e(OnboardingModule.Companion.provideShareScreenContent$onboarding_release());
  }

  /**
   * INSTANCE is built on first access only, once, under class initialization.
   */
  public static final class InstanceHolder {
    static final OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
