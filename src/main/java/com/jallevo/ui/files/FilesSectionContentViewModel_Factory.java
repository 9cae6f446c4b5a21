/*
 * Dagger factory for FilesSectionContentViewModel. create stores three providers: the file data
 * set provider, the contact loader and the image loader. Each get resolves all three and passes
 * them to newInstance, which calls the constructor.
 */
package com.jallevo.ui.files;

import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.images.ImageLoader;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FilesSectionContentViewModel_Factory implements Factory<FilesSectionContentViewModel> {
  /**
   * Provides the DataSetProvider for file data sets of DetailedCloudEntry keyed by
   * FileDataSetRule; that provider goes to the view model's superclass.
   */
  private final Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

  private final Provider<ContactLoader> contactLoaderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private FilesSectionContentViewModel_Factory(
      Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider,
      Provider<ContactLoader> contactLoaderProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.dataSetProvider = dataSetProvider;
    this.contactLoaderProvider = contactLoaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public FilesSectionContentViewModel get() {
    // All three providers are queried on each call, so sharing of the loaders between instances
    // depends on the scopes those providers use.
    return newInstance(dataSetProvider.get(), contactLoaderProvider.get(), imageLoaderProvider.get());
  }

  public static FilesSectionContentViewModel_Factory create(
      Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider,
      Provider<ContactLoader> contactLoaderProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new FilesSectionContentViewModel_Factory(dataSetProvider, contactLoaderProvider, imageLoaderProvider);
  }

  /**
   * Can be called directly with already resolved dependencies, bypassing the providers.
   */
  public static FilesSectionContentViewModel newInstance(
      DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider,
      ContactLoader contactLoader, ImageLoader imageLoader) {
    return new FilesSectionContentViewModel(dataSetProvider, contactLoader, imageLoader);
  }
}
