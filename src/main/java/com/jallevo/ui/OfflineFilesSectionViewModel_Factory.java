/*
 * Dagger factory for OfflineFilesSectionViewModel. It holds four providers: the file data set
 * provider, the contact loader, the image loader and the settings DataStore. On each get() it
 * pulls one value from each and passes them, in that order, to the view model constructor through
 * newInstance. create builds a factory from providers, while newInstance builds a view model
 * directly from values that are already resolved.
 */
package com.jallevo.ui;

import com.jallevo.contacts.ContactLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.datastore.core.DataStore;

public final class OfflineFilesSectionViewModel_Factory implements Factory<OfflineFilesSectionViewModel> {
  /**
   * Each dependency is held as a javax.inject.Provider, so it is resolved only when get() runs and
   * again on every later call.
   */
  private final Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

  private final Provider<ContactLoader> contactLoaderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DataStore<OfflineFilesSectionSettings>> offlineNavigationSettingsStoreProvider;

  public OfflineFilesSectionViewModel_Factory(Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider,
      Provider<ContactLoader> contactLoaderProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<DataStore<OfflineFilesSectionSettings>> offlineNavigationSettingsStoreProvider) {
    this.dataSetProvider = dataSetProvider;
    this.contactLoaderProvider = contactLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.offlineNavigationSettingsStoreProvider = offlineNavigationSettingsStoreProvider;
  }

  @Override
  public OfflineFilesSectionViewModel get() {
    // Each call builds a new view model; whether the four dependencies are shared between calls
    // depends on how each Provider scopes them.
    return newInstance(dataSetProvider.get(), contactLoaderProvider.get(), imageLoaderProvider.get(), offlineNavigationSettingsStoreProvider.get());
  }

  public static OfflineFilesSectionViewModel_Factory create(Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider,
      Provider<ContactLoader> contactLoaderProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<DataStore<OfflineFilesSectionSettings>> offlineNavigationSettingsStoreProvider) {
    return new OfflineFilesSectionViewModel_Factory(dataSetProvider, contactLoaderProvider, imageLoaderProvider, offlineNavigationSettingsStoreProvider);
  }

  public static OfflineFilesSectionViewModel newInstance(
      DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider,
      ContactLoader contactLoader, ImageLoader imageLoader,
      DataStore<OfflineFilesSectionSettings> offlineNavigationSettingsStore) {
    // Argument order must match the view model constructor, and get() also goes through this
    // method.
    return new OfflineFilesSectionViewModel(dataSetProvider, contactLoader, imageLoader, offlineNavigationSettingsStore);
  }
}
