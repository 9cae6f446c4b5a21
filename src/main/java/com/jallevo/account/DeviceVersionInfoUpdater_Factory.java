/*
 * Supplies DeviceVersionInfoUpdater instances to Dagger. create() wraps three Provider holders,
 * and get() resolves one value from each and passes them to newInstance(), which calls the
 * updater's constructor.
 */
package com.jallevo.account;

import com.jallevo.account.api.AccountApi;
import com.jallevo.networking.location.ServiceLocation;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get() call builds a new DeviceVersionInfoUpdater. The dependencies are read from their Provider
 * holders at that moment and nothing is cached.
 */
public final class DeviceVersionInfoUpdater_Factory implements Factory<DeviceVersionInfoUpdater> {
  /**
   * Resolved anew on each get(), so a holder that returns different values yields updaters that
   * work with different journal providers.
   */
  private final Provider<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> versionInfoJournalProvider;

  private final Provider<ResourceProvider<ServiceLocation, AccountApi>> apiProvider;

  private final Provider<DeviceVersionInfo> deviceVersionInfoProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public DeviceVersionInfoUpdater get() {
    // The raw ResourceProvider casts drop the generic arguments, which is what the unchecked and
    // rawtypes suppressions cover; the holders are read in constructor order: journal, API, then
    // device info.
    return newInstance((ResourceProvider) versionInfoJournalProvider.get(), (ResourceProvider) apiProvider.get(), deviceVersionInfoProvider.get());
  }

  /**
   * Private, so the only way to get a factory is create().
   */
  private DeviceVersionInfoUpdater_Factory(
      Provider<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> versionInfoJournalProvider,
      Provider<ResourceProvider<ServiceLocation, AccountApi>> apiProvider,
      Provider<DeviceVersionInfo> deviceVersionInfoProvider) {
    this.versionInfoJournalProvider = versionInfoJournalProvider;
    this.apiProvider = apiProvider;
    this.deviceVersionInfoProvider = deviceVersionInfoProvider;
  }

  public static DeviceVersionInfoUpdater_Factory create(
      Provider<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> versionInfoJournalProvider,
      Provider<ResourceProvider<ServiceLocation, AccountApi>> apiProvider,
      Provider<DeviceVersionInfo> deviceVersionInfoProvider) {
    return new DeviceVersionInfoUpdater_Factory(versionInfoJournalProvider, apiProvider, deviceVersionInfoProvider);
  }

  /**
   * Builds an updater straight from resolved dependencies, so callers that already hold them can
   * skip the Provider holders; get() funnels through here too.
   */
  public static DeviceVersionInfoUpdater newInstance(
      ResourceProvider<AccountEntry, DeviceVersionInfoJournal> versionInfoJournalProvider,
      ResourceProvider<ServiceLocation, AccountApi> apiProvider, DeviceVersionInfo deviceVersionInfo) {
    return new DeviceVersionInfoUpdater(versionInfoJournalProvider, apiProvider, deviceVersionInfo);
  }
}
