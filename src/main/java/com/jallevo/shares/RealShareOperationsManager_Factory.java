/*
 * Builds RealShareOperationsManager instances for Dagger from two providers. The SharesApi
 * provider is handed to the manager unresolved, while the entry loader provider is resolved on
 * each get call and its result is passed in.
 */
package com.jallevo.shares;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.shares.api.SharesApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RealShareOperationsManager_Factory implements Factory<RealShareOperationsManager> {
  private final Provider<SharesApi> apiProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private RealShareOperationsManager_Factory(Provider<SharesApi> apiProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    this.apiProvider = apiProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
  }

  @Override
  public RealShareOperationsManager get() {
    // Each call constructs a new manager. It fetches a fresh loader from its provider and passes
    // apiProvider itself, not the API it would produce.
    return newInstance(apiProvider, cloudEntryLoaderProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get runs.
   */
  public static RealShareOperationsManager_Factory create(Provider<SharesApi> apiProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    return new RealShareOperationsManager_Factory(apiProvider, cloudEntryLoaderProvider);
  }

  /**
   * Accepts Provider, so the Provider held by this factory can be passed straight in.
   */
  public static RealShareOperationsManager newInstance(Provider<SharesApi> api,
      CloudEntryLoader<CloudEntry> cloudEntryLoader) {
    return new RealShareOperationsManager(api, cloudEntryLoader);
  }
}
