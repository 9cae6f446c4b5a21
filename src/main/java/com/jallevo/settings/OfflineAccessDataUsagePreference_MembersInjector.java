/*
 * Dagger members injector that sets OfflineAccessDataUsagePreference's offlineAccessSettings
 * field, fetching a value from the provider on each injectMembers call.
 */
package com.jallevo.settings;

import com.jallevo.file.OfflineAccessSettings;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class OfflineAccessDataUsagePreference_MembersInjector implements MembersInjector {
    private final Provider<OfflineAccessSettings> offlineAccessSettingsProvider;

    public OfflineAccessDataUsagePreference_MembersInjector(Provider<OfflineAccessSettings> offlineAccessSettingsProvider) {
        this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
    }

    /**
     * Static counterpart of the constructor, typed as a MembersInjector for the preference.
     */
    public static MembersInjector<OfflineAccessDataUsagePreference> create(Provider<OfflineAccessSettings> offlineAccessSettingsProvider) {
        return new OfflineAccessDataUsagePreference_MembersInjector(offlineAccessSettingsProvider);
    }

    public static void injectOfflineAccessSettings(OfflineAccessDataUsagePreference instance, OfflineAccessSettings offlineAccessSettings) {
        // Direct field write, so the target field must be visible within this package.
        instance.offlineAccessSettings = offlineAccessSettings;
    }

    public void injectMembers(OfflineAccessDataUsagePreference instance) {
        injectOfflineAccessSettings(instance, this.offlineAccessSettingsProvider.get());
    }

    /**
     * Raw-type bridge: the argument is cast to the preference type, so any other object throws
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((OfflineAccessDataUsagePreference) obj);
    }
}
