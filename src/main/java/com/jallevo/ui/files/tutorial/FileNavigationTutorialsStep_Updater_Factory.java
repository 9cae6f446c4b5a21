/*
 * Dagger factory for FileNavigationTutorialsStep.Updater. create wraps a ScreenFlags provider, and
 * get asks that provider for ScreenFlags each time it builds a new Updater through newInstance.
 * Callers can also use newInstance directly with their own ScreenFlags.
 */
package com.jallevo.ui.files.tutorial;

import com.jallevo.ui.ScreenFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileNavigationTutorialsStep_Updater_Factory implements Factory<FileNavigationTutorialsStep.Updater> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  @Override
  public FileNavigationTutorialsStep.Updater get() {
    // The provider is queried on every call, so whether each Updater gets the same ScreenFlags
    // depends on the provider's scope.
    return newInstance(screenFlagsProvider.get());
  }

  private FileNavigationTutorialsStep_Updater_Factory(Provider<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  public static FileNavigationTutorialsStep_Updater_Factory create(
      Provider<ScreenFlags> screenFlagsProvider) {
    return new FileNavigationTutorialsStep_Updater_Factory(screenFlagsProvider);
  }

  public static FileNavigationTutorialsStep.Updater newInstance(ScreenFlags screenFlags) {
    return new FileNavigationTutorialsStep.Updater(screenFlags);
  }
}
