package com.jallevo.settings;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.utils.CompositeDisposable;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Writes straight into three fields of an already constructed ThemeModeActivityLifecycleCallback.
 * Those fields must therefore stay visible to this package and keep these names.
 */
public final class ThemeModeActivityLifecycleCallback_MembersInjector implements ns3<ThemeModeActivityLifecycleCallback> {
  private final dz4<ThemeModeSettings> themeModeSettingsProvider;

  private final dz4<AccountStateProvider> accountStateProvider;

  private final dz4<CompositeDisposable> userSessionDisposableProvider;

  public ThemeModeActivityLifecycleCallback_MembersInjector(
      dz4<ThemeModeSettings> themeModeSettingsProvider,
      dz4<AccountStateProvider> accountStateProvider,
      dz4<CompositeDisposable> userSessionDisposableProvider) {
    this.themeModeSettingsProvider = themeModeSettingsProvider;
    this.accountStateProvider = accountStateProvider;
    this.userSessionDisposableProvider = userSessionDisposableProvider;
  }

  public static ns3<ThemeModeActivityLifecycleCallback> create(
      dz4<ThemeModeSettings> themeModeSettingsProvider,
      dz4<AccountStateProvider> accountStateProvider,
      dz4<CompositeDisposable> userSessionDisposableProvider) {
    return new ThemeModeActivityLifecycleCallback_MembersInjector(themeModeSettingsProvider, accountStateProvider, userSessionDisposableProvider);
  }

  @Override
  public void injectMembers(ThemeModeActivityLifecycleCallback instance) {
    injectThemeModeSettings(instance, themeModeSettingsProvider.get());
    injectAccountStateProvider(instance, accountStateProvider.get());
    injectUserSessionDisposable(instance, userSessionDisposableProvider.get());
  }

  /**
   * Each static setter assigns one field directly, without going through any provider.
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
