/*
 * A Dagger members injector for NightModePreference. It fills the themeModeSettings and
 * accountEntry fields of an instance that already exists, using two providers. The static inject
 * methods assign the fields directly, so those fields cannot be private.
 */
package com.jallevo.ui.settings;

import com.jallevo.account.AccountEntry;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class NightModePreference_MembersInjector implements MembersInjector<NightModePreference> {
   private final Provider<ThemeModeSettings> themeModeSettingsProvider;
   private final Provider<AccountEntry> accountEntryProvider;

   @Override
   public void injectMembers(NightModePreference instance) {
      injectThemeModeSettings(instance, this.themeModeSettingsProvider.get());
      injectAccountEntry(instance, this.accountEntryProvider.get());
   }

   private NightModePreference_MembersInjector(Provider<ThemeModeSettings> themeModeSettingsProvider, Provider<AccountEntry> accountEntryProvider) {
      this.themeModeSettingsProvider = themeModeSettingsProvider;
      this.accountEntryProvider = accountEntryProvider;
   }

   public static MembersInjector<NightModePreference> create(Provider<ThemeModeSettings> themeModeSettingsProvider, Provider<AccountEntry> accountEntryProvider) {
      return new NightModePreference_MembersInjector(themeModeSettingsProvider, accountEntryProvider);
   }

   public static void injectAccountEntry(NightModePreference instance, AccountEntry accountEntry) {
      instance.accountEntry = accountEntry;
   }

   public static void injectThemeModeSettings(NightModePreference instance, ThemeModeSettings themeModeSettings) {
      instance.themeModeSettings = themeModeSettings;
   }
}
