package com.jallevo.account;

import com.jallevo.account.api.AccountApi;
import com.jallevo.networking.location.ServiceLocation;

import unnamed.llc;
import unnamed.pi5;

/**
 * Every get() call builds a new DeviceVersionInfoUpdater. The dependencies are read from their llc
 * holders at that moment and nothing is cached.
 */
public final class DeviceVersionInfoUpdater_Factory implements pi5<DeviceVersionInfoUpdater> {
  private final llc<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> versionInfoJournalProvider;

  private final llc<ResourceProvider<ServiceLocation, AccountApi>> apiProvider;

  private final llc<DeviceVersionInfo> deviceVersionInfoProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public DeviceVersionInfoUpdater get() {
    // The raw casts drop the generic types, so the holders must supply providers with the declared
    // key and value types.
    return newInstance((ResourceProvider) versionInfoJournalProvider.get(), (ResourceProvider) apiProvider.get(), deviceVersionInfoProvider.get());
  }

  private DeviceVersionInfoUpdater_Factory(
      llc<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> versionInfoJournalProvider,
      llc<ResourceProvider<ServiceLocation, AccountApi>> apiProvider,
      llc<DeviceVersionInfo> deviceVersionInfoProvider) {
    this.versionInfoJournalProvider = versionInfoJournalProvider;
    this.apiProvider = apiProvider;
    this.deviceVersionInfoProvider = deviceVersionInfoProvider;
  }

  public static DeviceVersionInfoUpdater_Factory create(
      llc<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> versionInfoJournalProvider,
      llc<ResourceProvider<ServiceLocation, AccountApi>> apiProvider,
      llc<DeviceVersionInfo> deviceVersionInfoProvider) {
    return new DeviceVersionInfoUpdater_Factory(versionInfoJournalProvider, apiProvider, deviceVersionInfoProvider);
  }

  /**
   * The arguments are passed straight to the constructor without checks.
   */
  public static DeviceVersionInfoUpdater newInstance(
      ResourceProvider<AccountEntry, DeviceVersionInfoJournal> versionInfoJournalProvider,
      ResourceProvider<ServiceLocation, AccountApi> apiProvider, DeviceVersionInfo deviceVersionInfo) {
    return new DeviceVersionInfoUpdater(versionInfoJournalProvider, apiProvider, deviceVersionInfo);
  }
}
