/*
 * A factory that builds a new GoPremiumStep.Updater on each get() call, reading ScreenFlags from
 * its provider every time.
 */
package com.jallevo.payments.ui;

import com.jallevo.ui.ScreenFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoPremiumStep_Updater_Factory implements Factory<GoPremiumStep.Updater> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  public GoPremiumStep_Updater_Factory(Provider<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  @Override
  public GoPremiumStep.Updater get() {
    // Nothing is cached. Each call reads the provider again and creates a separate Updater.
    return newInstance(screenFlagsProvider.get());
  }

  public static GoPremiumStep_Updater_Factory create(
      Provider<ScreenFlags> screenFlagsProvider) {
    return new GoPremiumStep_Updater_Factory(screenFlagsProvider);
  }

  /**
   * Builds an Updater directly from a ScreenFlags value, without a provider.
   */
  public static GoPremiumStep.Updater newInstance(ScreenFlags screenFlags) {
    return new GoPremiumStep.Updater(screenFlags);
  }
}
