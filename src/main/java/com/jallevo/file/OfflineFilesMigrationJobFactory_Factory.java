/*
 * Dagger factory for OfflineFilesMigrationJobFactory: create wraps a manager Provider, and each
 * get passes that same Provider, not a resolved manager, into a new job factory, so the manager is
 * obtained only later, when a job is built.
 */
package com.jallevo.file;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineFilesMigrationJobFactory_Factory implements Factory<OfflineFilesMigrationJobFactory> {
  private final Provider<PCloudOfflineAccessManager> offlineAccessManagerProvider;

  public OfflineFilesMigrationJobFactory_Factory(
      Provider<PCloudOfflineAccessManager> offlineAccessManagerProvider) {
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public OfflineFilesMigrationJobFactory get() {
    // Every call makes a new job factory; nothing is cached here.
    return newInstance(offlineAccessManagerProvider);
  }

  public static OfflineFilesMigrationJobFactory_Factory create(
      Provider<PCloudOfflineAccessManager> offlineAccessManagerProvider) {
    return new OfflineFilesMigrationJobFactory_Factory(offlineAccessManagerProvider);
  }

  public static OfflineFilesMigrationJobFactory newInstance(
      Provider<PCloudOfflineAccessManager> offlineAccessManagerProvider) {
    return new OfflineFilesMigrationJobFactory(offlineAccessManagerProvider);
  }
}
