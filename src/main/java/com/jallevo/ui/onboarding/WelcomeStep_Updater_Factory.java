/*
 * Dagger factory that creates WelcomeStep.Updater from ScreenFlags. get reads the provider on
 * every call and returns a new Updater through newInstance, and create wraps the provider.
 */
package com.jallevo.ui.onboarding;

import com.jallevo.ui.ScreenFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WelcomeStep_Updater_Factory implements Factory<WelcomeStep.Updater> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  private WelcomeStep_Updater_Factory(Provider<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  @Override
  public WelcomeStep.Updater get() {
    return newInstance(screenFlagsProvider.get());
  }

  public static WelcomeStep_Updater_Factory create(Provider<ScreenFlags> screenFlagsProvider) {
    return new WelcomeStep_Updater_Factory(screenFlagsProvider);
  }

  public static WelcomeStep.Updater newInstance(ScreenFlags screenFlags) {
    return new WelcomeStep.Updater(screenFlags);
  }
}
