/*
 * Dagger members injector that fills three fields of ThemeModeActivityLifecycleCallback: its theme
 * mode settings, its account state provider and its user-session CompositeDisposable.
 * injectMembers takes one value from each Provider and hands it to a static inject method. Each
 * inject method assigns the instance's field directly, so those fields must stay non-private and
 * reachable from this package.
 */
package com.jallevo.settings;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.utils.CompositeDisposable;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ThemeModeActivityLifecycleCallback_MembersInjector implements MembersInjector<ThemeModeActivityLifecycleCallback> {
  private final Provider<ThemeModeSettings> themeModeSettingsProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  private final Provider<CompositeDisposable> userSessionDisposableProvider;

  public ThemeModeActivityLifecycleCallback_MembersInjector(
      Provider<ThemeModeSettings> themeModeSettingsProvider,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider) {
    this.themeModeSettingsProvider = themeModeSettingsProvider;
    this.accountStateProvider = accountStateProvider;
    this.userSessionDisposableProvider = userSessionDisposableProvider;
  }

  /**
   * Builds the injector once; the three Providers are kept and asked again on every injectMembers
   * call.
   */
  public static MembersInjector<ThemeModeActivityLifecycleCallback> create(
      Provider<ThemeModeSettings> themeModeSettingsProvider,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<CompositeDisposable> userSessionDisposableProvider) {
    return new ThemeModeActivityLifecycleCallback_MembersInjector(themeModeSettingsProvider, accountStateProvider, userSessionDisposableProvider);
  }

  @Override
  public void injectMembers(ThemeModeActivityLifecycleCallback instance) {
    // Every call asks each Provider again, so each injected callback gets whatever the bindings
    // supply at that moment. The order is settings, then account state, then the disposable.
    injectThemeModeSettings(instance, themeModeSettingsProvider.get());
    injectAccountStateProvider(instance, accountStateProvider.get());
    injectUserSessionDisposable(instance, userSessionDisposableProvider.get());
  }

  /**
   * Also usable on its own to set a single field, for example when wiring an instance by hand.
   */
  public static void injectAccountStateProvider(ThemeModeActivityLifecycleCallback instance,
      AccountStateProvider accountStateProvider) {
    instance.accountStateProvider = accountStateProvider;
  }

  public static void injectThemeModeSettings(ThemeModeActivityLifecycleCallback instance,
      ThemeModeSettings themeModeSettings) {
    instance.themeModeSettings = themeModeSettings;
  }

  public static void injectUserSessionDisposable(ThemeModeActivityLifecycleCallback instance,
      CompositeDisposable userSessionDisposable) {
    instance.userSessionDisposable = userSessionDisposable;
  }
}
