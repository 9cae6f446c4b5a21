/*
 * Dagger members injector that fills NightModePreference's themeModeSettings and accountEntry
 * fields from their providers. injectMembers sets the theme settings first and then the account
 * entry, calling each provider once per injection. The static inject methods let a single field be
 * set directly.
 */
package com.jallevo.settings;

import com.jallevo.ui.settings.ThemeModeSettings;

import com.jallevo.account.AccountEntry;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Implements the raw MembersInjector type, so the Object overload below casts its argument and
 * throws ClassCastException for any other type.
 */
public final class NightModePreference_MembersInjector implements MembersInjector {
    private final Provider<AccountEntry> accountEntryProvider;
    private final Provider<ThemeModeSettings> themeModeSettingsProvider;

    public NightModePreference_MembersInjector(Provider<ThemeModeSettings> themeModeSettingsProvider, Provider<AccountEntry> accountEntryProvider) {
        this.themeModeSettingsProvider = themeModeSettingsProvider;
        this.accountEntryProvider = accountEntryProvider;
    }

    public static MembersInjector<NightModePreference> create(Provider<ThemeModeSettings> themeModeSettingsProvider, Provider<AccountEntry> accountEntryProvider) {
        return new NightModePreference_MembersInjector(themeModeSettingsProvider, accountEntryProvider);
    }

    public static void injectAccountEntry(NightModePreference instance, AccountEntry accountEntry) {
        // Writes the field directly, so the field must be visible within this package.
        instance.accountEntry = accountEntry;
    }

    public static void injectThemeModeSettings(NightModePreference instance, ThemeModeSettings themeModeSettings) {
        instance.themeModeSettings = themeModeSettings;
    }

    public void injectMembers(NightModePreference instance) {
        injectThemeModeSettings(instance, this.themeModeSettingsProvider.get());
        injectAccountEntry(instance, this.accountEntryProvider.get());
    }

    public void injectMembers(Object obj) {
        injectMembers((NightModePreference) obj);
    }
}
