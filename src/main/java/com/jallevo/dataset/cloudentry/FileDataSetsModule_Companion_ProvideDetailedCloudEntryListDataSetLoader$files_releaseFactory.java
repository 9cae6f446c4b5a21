/*
 * Supplies the loader for lists of DetailedCloudEntry. get() resolves only the helper and hands
 * the CryptoManager provider on unresolved to
 * FileDataSetsModule.Companion.provideDetailedCloudEntryListDataSetLoader. The encrypted part's
 * lambdas then call that provider only when they run, and the static method rejects a null result.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.DetailedCloudEntry;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileDataSetsModule_Companion_ProvideDetailedCloudEntryListDataSetLoader$files_releaseFactory implements Factory<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  /**
   * This provider is never called here; it is passed on as it stands.
   */
  private final Provider<CryptoManager> cryptoManagerProvider;

  private FileDataSetsModule_Companion_ProvideDetailedCloudEntryListDataSetLoader$files_releaseFactory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.openHelperProvider = openHelperProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule> get() {
    // Only the helper is resolved now; passing cryptoManagerProvider instead of its value keeps
    // CryptoManager from being created when the loader is built.
    return provideDetailedCloudEntryListDataSetLoader$files_release(openHelperProvider.get(), cryptoManagerProvider);
  }

  public static FileDataSetsModule_Companion_ProvideDetailedCloudEntryListDataSetLoader$files_releaseFactory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    // Both providers are stored, and neither is called until get() runs.
    return new FileDataSetsModule_Companion_ProvideDetailedCloudEntryListDataSetLoader$files_releaseFactory(openHelperProvider, cryptoManagerProvider);
  }

  public static DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule> provideDetailedCloudEntryListDataSetLoader$files_release(
      SupportSQLiteOpenHelper openHelper, Provider<CryptoManager> cryptoManagerProvider) {
    // A null composed loader from the Companion method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FileDataSetsModule.Companion.provideDetailedCloudEntryListDataSetLoader$files_release(openHelper, cryptoManagerProvider));
  }
}
