package com.jallevo.ui.settings;

import com.jallevo.file.OfflineAccessSettings;

import unnamed.llc;
import unnamed.nt9;

/**
 * Sets offlineAccessSettings on a preference that already exists. The provider is read once per
 * injectMembers call.
 */
public final class OfflineAccessDataUsagePreference_MembersInjector implements nt9<OfflineAccessDataUsagePreference> {
   private final llc<OfflineAccessSettings> offlineAccessSettingsProvider;

   @Override
   public void injectMembers(OfflineAccessDataUsagePreference instance) {
      injectOfflineAccessSettings(instance, this.offlineAccessSettingsProvider.get());
   }

   private OfflineAccessDataUsagePreference_MembersInjector(llc<OfflineAccessSettings> offlineAccessSettingsProvider) {
      this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
   }

   public static nt9<OfflineAccessDataUsagePreference> create(llc<OfflineAccessSettings> offlineAccessSettingsProvider) {
      return new OfflineAccessDataUsagePreference_MembersInjector(offlineAccessSettingsProvider);
   }

   public static void injectOfflineAccessSettings(OfflineAccessDataUsagePreference instance, OfflineAccessSettings offlineAccessSettings) {
      instance.offlineAccessSettings = offlineAccessSettings;
   }
}
