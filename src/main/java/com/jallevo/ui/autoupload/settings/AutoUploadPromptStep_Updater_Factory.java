/*
 * Dagger factory that builds a new AutoUploadPromptStep.Updater on each get, taking ScreenFlags
 * from its provider at that moment.
 */
package com.jallevo.ui.autoupload.settings;

import com.jallevo.ui.ScreenFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoUploadPromptStep_Updater_Factory implements Factory<AutoUploadPromptStep.Updater> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  private AutoUploadPromptStep_Updater_Factory(Provider<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  @Override
  public AutoUploadPromptStep.Updater get() {
    // The provider is queried on every call, so the scoping of ScreenFlags is decided by that
    // provider, not here.
    return newInstance(screenFlagsProvider.get());
  }

  public static AutoUploadPromptStep_Updater_Factory create(
      Provider<ScreenFlags> screenFlagsProvider) {
    return new AutoUploadPromptStep_Updater_Factory(screenFlagsProvider);
  }

  public static AutoUploadPromptStep.Updater newInstance(ScreenFlags screenFlags) {
    return new AutoUploadPromptStep.Updater(screenFlags);
  }
}
