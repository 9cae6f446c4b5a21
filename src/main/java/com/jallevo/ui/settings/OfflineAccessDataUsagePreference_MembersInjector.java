/*
 * A Dagger members injector that sets the offlineAccessSettings field on an
 * OfflineAccessDataUsagePreference that already exists, taking the value from its provider.
 */
package com.jallevo.ui.settings;

import com.jallevo.file.OfflineAccessSettings;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class OfflineAccessDataUsagePreference_MembersInjector implements MembersInjector<OfflineAccessDataUsagePreference> {
   private final Provider<OfflineAccessSettings> offlineAccessSettingsProvider;

   @Override
   public void injectMembers(OfflineAccessDataUsagePreference instance) {
      injectOfflineAccessSettings(instance, this.offlineAccessSettingsProvider.get());
   }

   private OfflineAccessDataUsagePreference_MembersInjector(Provider<OfflineAccessSettings> offlineAccessSettingsProvider) {
      this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
   }

   public static MembersInjector<OfflineAccessDataUsagePreference> create(Provider<OfflineAccessSettings> offlineAccessSettingsProvider) {
      return new OfflineAccessDataUsagePreference_MembersInjector(offlineAccessSettingsProvider);
   }

   public static void injectOfflineAccessSettings(OfflineAccessDataUsagePreference instance, OfflineAccessSettings offlineAccessSettings) {
      instance.offlineAccessSettings = offlineAccessSettings;
   }
}
