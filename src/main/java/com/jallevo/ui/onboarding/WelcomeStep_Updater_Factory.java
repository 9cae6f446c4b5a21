package com.jallevo.ui.onboarding;

import com.jallevo.ui.ScreenFlags;

import unnamed.Factory;
import unnamed.llc;

/**
 * Builds a new WelcomeStep.Updater on every get, reading the screen flags provider each time.
 * newInstance skips the provider.
 */
public final class WelcomeStep_Updater_Factory implements Factory<WelcomeStep.Updater> {
  private final llc<ScreenFlags> screenFlagsProvider;

  private WelcomeStep_Updater_Factory(llc<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  @Override
  public WelcomeStep.Updater get() {
    return newInstance(screenFlagsProvider.get());
  }

  public static WelcomeStep_Updater_Factory create(llc<ScreenFlags> screenFlagsProvider) {
    return new WelcomeStep_Updater_Factory(screenFlagsProvider);
  }

  public static WelcomeStep.Updater newInstance(ScreenFlags screenFlags) {
    return new WelcomeStep.Updater(screenFlags);
  }
}
