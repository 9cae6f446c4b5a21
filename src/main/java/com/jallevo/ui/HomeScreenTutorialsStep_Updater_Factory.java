/*
 * Dagger factory that builds HomeScreenTutorialsStep.Updater from a provided ScreenFlags. create
 * wraps the provider, and each get() call resolves the provider and constructs a new Updater
 * without caching it.
 */
package com.jallevo.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeScreenTutorialsStep_Updater_Factory implements Factory<HomeScreenTutorialsStep.Updater> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  private HomeScreenTutorialsStep_Updater_Factory(Provider<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  @Override
  public HomeScreenTutorialsStep.Updater get() {
    // Resolves ScreenFlags at the moment of each call, not when the factory is created.
    return newInstance(screenFlagsProvider.get());
  }

  public static HomeScreenTutorialsStep_Updater_Factory create(
      Provider<ScreenFlags> screenFlagsProvider) {
    return new HomeScreenTutorialsStep_Updater_Factory(screenFlagsProvider);
  }

  public static HomeScreenTutorialsStep.Updater newInstance(ScreenFlags screenFlags) {
    return new HomeScreenTutorialsStep.Updater(screenFlags);
  }
}
