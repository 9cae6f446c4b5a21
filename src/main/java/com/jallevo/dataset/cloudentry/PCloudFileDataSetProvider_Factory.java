/*
 * Builds PCloudFileDataSetProvider instances for any CloudEntry and FileDataSetRule pair. get()
 * resolves the data set loader and the OfflineAccessManager at once, but it passes the
 * SubscriptionManager and CryptoManager providers through unresolved. newInstance is the single
 * place where the provider is constructed, and get() uses it as well.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.OfflineAccessManager;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type parameters only carry through to the loader and to the built provider. Nothing in this
 * class depends on their concrete types.
 */
public final class PCloudFileDataSetProvider_Factory<T extends CloudEntry, R extends FileDataSetRule> implements Factory<PCloudFileDataSetProvider<T, R>> {
  private final Provider<DataSetLoader<FileDataSet<T, R>, R>> dataSetLoaderProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  public PCloudFileDataSetProvider_Factory(
      Provider<DataSetLoader<FileDataSet<T, R>, R>> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public PCloudFileDataSetProvider<T, R> get() {
    // The loader is resolved first, then the OfflineAccessManager. The other two dependencies stay
    // as providers, so creating the data set provider does not trigger their construction.
    return newInstance(dataSetLoaderProvider.get(), subscriptionManagerProvider, cryptoManagerProvider, offlineAccessManagerProvider.get());
  }

  public static <T extends CloudEntry, R extends FileDataSetRule> PCloudFileDataSetProvider_Factory<T, R> create(
      Provider<DataSetLoader<FileDataSet<T, R>, R>> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    // create() only wraps the providers, and nothing is resolved until get() is called.
    return new PCloudFileDataSetProvider_Factory<T, R>(dataSetLoaderProvider, subscriptionManagerProvider, cryptoManagerProvider, offlineAccessManagerProvider);
  }

  public static <T extends CloudEntry, R extends FileDataSetRule> PCloudFileDataSetProvider<T, R> newInstance(
      DataSetLoader<FileDataSet<T, R>, R> dataSetLoader,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      OfflineAccessManager offlineAccessManager) {
    return new PCloudFileDataSetProvider<T, R>(dataSetLoader, subscriptionManagerProvider, cryptoManagerProvider, offlineAccessManager);
  }
}
