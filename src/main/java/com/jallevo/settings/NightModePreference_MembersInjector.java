package com.jallevo.settings;

import com.jallevo.account.AccountEntry;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets NightModePreference's injected fields. Assigning them directly requires the fields to be
 * reachable from this package.
 */
public final class NightModePreference_MembersInjector implements ns3<NightModePreference> {
    private final dz4<AccountEntry> accountEntryProvider;
    private final dz4<ThemeModeSettings> themeModeSettingsProvider;

    public NightModePreference_MembersInjector(dz4<ThemeModeSettings> themeModeSettingsProvider, dz4<AccountEntry> accountEntryProvider) {
        this.themeModeSettingsProvider = themeModeSettingsProvider;
        this.accountEntryProvider = accountEntryProvider;
    }

    public static ns3<NightModePreference> create(dz4<ThemeModeSettings> themeModeSettingsProvider, dz4<AccountEntry> accountEntryProvider) {
        return new NightModePreference_MembersInjector(themeModeSettingsProvider, accountEntryProvider);
    }

    public static void injectAccountEntry(NightModePreference instance, AccountEntry accountEntry) {
        instance.accountEntry = accountEntry;
    }

    public static void injectThemeModeSettings(NightModePreference instance, ThemeModeSettings themeModeSettings) {
        instance.themeModeSettings = themeModeSettings;
    }

    /**
     * Theme settings are assigned before the account entry. Each provider is queried once per
     * call.
     */
    public void injectMembers(NightModePreference instance) {
        injectThemeModeSettings(instance, this.themeModeSettingsProvider.get());
        injectAccountEntry(instance, this.accountEntryProvider.get());
    }

    /**
     * Untyped entry point. Anything other than a NightModePreference throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((NightModePreference) obj);
    }
}
