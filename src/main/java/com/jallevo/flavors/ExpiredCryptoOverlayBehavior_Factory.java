/*
 * Dagger factory for ExpiredCryptoOverlayBehavior. Each get() asks both providers for a value and
 * passes them to a new instance. The static create and newInstance let generated components build
 * the factory, or the object itself, without this wrapper.
 */
package com.jallevo.flavors;

import com.jallevo.ui.settings.ThemeModeSettings;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiredCryptoOverlayBehavior_Factory implements Factory<ExpiredCryptoOverlayBehavior> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ThemeModeSettings> themeModeSettingsProvider;

  public ExpiredCryptoOverlayBehavior_Factory(Provider<UserManager> userManagerProvider,
      Provider<ThemeModeSettings> themeModeSettingsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.themeModeSettingsProvider = themeModeSettingsProvider;
  }

  @Override
  public ExpiredCryptoOverlayBehavior get() {
    // Arguments go in constructor order: user manager first, theme mode settings second.
    return newInstance(userManagerProvider.get(), themeModeSettingsProvider.get());
  }

  public static ExpiredCryptoOverlayBehavior_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<ThemeModeSettings> themeModeSettingsProvider) {
    return new ExpiredCryptoOverlayBehavior_Factory(userManagerProvider, themeModeSettingsProvider);
  }

  public static ExpiredCryptoOverlayBehavior newInstance(UserManager userManager,
      ThemeModeSettings themeModeSettings) {
    return new ExpiredCryptoOverlayBehavior(userManager, themeModeSettings);
  }
}
