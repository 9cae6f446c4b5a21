/*
 * Dagger factory for RemoteBackupsDataSource: create wraps a BackupsListApi provider, and each
 * get() takes an api from that provider and passes it to newInstance, which builds a new data
 * source on every call.
 */
package com.jallevo.backups;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteBackupsDataSource_Factory implements Factory<RemoteBackupsDataSource> {
  private final Provider<BackupsListApi> apiProvider;

  private RemoteBackupsDataSource_Factory(Provider<BackupsListApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteBackupsDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteBackupsDataSource_Factory create(Provider<BackupsListApi> apiProvider) {
    return new RemoteBackupsDataSource_Factory(apiProvider);
  }

  public static RemoteBackupsDataSource newInstance(BackupsListApi api) {
    return new RemoteBackupsDataSource(api);
  }
}
