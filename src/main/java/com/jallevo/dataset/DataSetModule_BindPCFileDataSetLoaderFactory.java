/*
 * Provides the composite file data set loader. Each get() resolves the plain, encrypted and trash
 * loaders from their providers and passes them to DataSetModule.bindPCFileDataSetLoader, which
 * combines them. The static create() and bindPCFileDataSetLoader() let callers build the factory,
 * or call the module method directly with the same null check.
 */
package com.jallevo.dataset;

import com.jallevo.dataset.cloudentry.CryptoPCFileDataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.PlainPCFileDataSetLoader;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.trash.dataset.TrashDataSetLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSetModule_BindPCFileDataSetLoaderFactory implements Factory<DataSetLoader<FileDataSet<DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> {
  /**
   * One provider per loader, each left unresolved until get() is called.
   */
  private final Provider<PlainPCFileDataSetLoader> plainProvider;

  private final Provider<CryptoPCFileDataSetLoader> encryptedProvider;

  private final Provider<TrashDataSetLoader> trashProvider;

  public DataSetModule_BindPCFileDataSetLoaderFactory(
      Provider<PlainPCFileDataSetLoader> plainProvider,
      Provider<CryptoPCFileDataSetLoader> encryptedProvider,
      Provider<TrashDataSetLoader> trashProvider) {
    this.plainProvider = plainProvider;
    this.encryptedProvider = encryptedProvider;
    this.trashProvider = trashProvider;
  }

  @Override
  public DataSetLoader<FileDataSet<DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> get() {
    // All three providers are resolved before the module method runs, so a failure in any one of
    // them stops the composite from being built.
    return bindPCFileDataSetLoader(plainProvider.get(), encryptedProvider.get(), trashProvider.get());
  }

  public static DataSetModule_BindPCFileDataSetLoaderFactory create(
      Provider<PlainPCFileDataSetLoader> plainProvider,
      Provider<CryptoPCFileDataSetLoader> encryptedProvider,
      Provider<TrashDataSetLoader> trashProvider) {
    return new DataSetModule_BindPCFileDataSetLoaderFactory(plainProvider, encryptedProvider, trashProvider);
  }

  public static DataSetLoader<FileDataSet<DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> bindPCFileDataSetLoader(
      PlainPCFileDataSetLoader plainLoader, CryptoPCFileDataSetLoader encryptedLoader,
      TrashDataSetLoader trashLoader) {
    // A null result becomes a NullPointerException carrying this message rather than an injected
    // null.
    return Preconditions.checkNotNull(DataSetModule.bindPCFileDataSetLoader(plainLoader, encryptedLoader, trashLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
