package com.jallevo.settings;

import com.jallevo.file.OfflineAccessSettings;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets OfflineAccessDataUsagePreference's injected field. Assigning it directly requires the field
 * to be reachable from this package.
 */
public final class OfflineAccessDataUsagePreference_MembersInjector implements ns3<OfflineAccessDataUsagePreference> {
    private final dz4<OfflineAccessSettings> offlineAccessSettingsProvider;

    public OfflineAccessDataUsagePreference_MembersInjector(dz4<OfflineAccessSettings> offlineAccessSettingsProvider) {
        this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
    }

    public static ns3<OfflineAccessDataUsagePreference> create(dz4<OfflineAccessSettings> offlineAccessSettingsProvider) {
        return new OfflineAccessDataUsagePreference_MembersInjector(offlineAccessSettingsProvider);
    }

    public static void injectOfflineAccessSettings(OfflineAccessDataUsagePreference instance, OfflineAccessSettings offlineAccessSettings) {
        instance.offlineAccessSettings = offlineAccessSettings;
    }

    public void injectMembers(OfflineAccessDataUsagePreference instance) {
        // Queries the provider once per call, so each injected instance gets whatever it returns
        // at that time.
        injectOfflineAccessSettings(instance, this.offlineAccessSettingsProvider.get());
    }

    public void injectMembers(Object obj) {
        // Untyped entry point. A wrong type throws ClassCastException.
        injectMembers((OfflineAccessDataUsagePreference) obj);
    }
}
