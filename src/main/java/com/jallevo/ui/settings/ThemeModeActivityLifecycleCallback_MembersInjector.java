/*
 * Sets the three dependencies of a ThemeModeActivityLifecycleCallback by writing its fields
 * directly: theme mode settings, the account state provider and a CompositeDisposable for the user
 * session. create wraps three Providers. injectMembers pulls one value from each Provider and
 * hands it to the matching static inject method, which other code may also call with a value it
 * already holds. The fields must be visible from this package, since they are assigned without
 * setters.
 */
package com.jallevo.ui.settings;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.utils.CompositeDisposable;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ThemeModeActivityLifecycleCallback_MembersInjector implements MembersInjector<ThemeModeActivityLifecycleCallback> {
  /**
   * The Providers are held, not resolved: get is called on each one only when injectMembers runs,
   * so each injection receives whatever that provider returns at that moment.
   */
  private final Provider<ThemeModeSettings> themeModeSettingsProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  private final Provider<CompositeDisposable> userSessionDisposableProvider;

  private ThemeModeActivityLifecycleCallback_MembersInjector(
      Provider<ThemeModeSettings> themeModeSettingsProvider,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider) {
    this.themeModeSettingsProvider = themeModeSettingsProvider;
    this.accountStateProvider = accountStateProvider;
    this.userSessionDisposableProvider = userSessionDisposableProvider;
  }

  public static MembersInjector<ThemeModeActivityLifecycleCallback> create(
      Provider<ThemeModeSettings> themeModeSettingsProvider,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider) {
    return new ThemeModeActivityLifecycleCallback_MembersInjector(themeModeSettingsProvider, accountStateProvider, userSessionDisposableProvider);
  }

  @Override
  public void injectMembers(ThemeModeActivityLifecycleCallback instance) {
    // Assigns in declaration order, so if a provider's get throws, the fields after it stay
    // unassigned.
    injectThemeModeSettings(instance, themeModeSettingsProvider.get());
    injectAccountStateProvider(instance, accountStateProvider.get());
    injectUserSessionDisposable(instance, userSessionDisposableProvider.get());
  }

  public static void injectThemeModeSettings(ThemeModeActivityLifecycleCallback instance,
      ThemeModeSettings themeModeSettings) {
    instance.themeModeSettings = themeModeSettings;
  }

  public static void injectAccountStateProvider(ThemeModeActivityLifecycleCallback instance,
      AccountStateProvider accountStateProvider) {
    instance.accountStateProvider = accountStateProvider;
  }

  public static void injectUserSessionDisposable(ThemeModeActivityLifecycleCallback instance,
      CompositeDisposable userSessionDisposable) {
    instance.userSessionDisposable = userSessionDisposable;
  }
}
