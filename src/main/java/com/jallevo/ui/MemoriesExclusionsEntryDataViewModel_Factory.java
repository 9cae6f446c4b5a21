/*
 * Dagger factory that builds MemoriesExclusionsEntryDataViewModel from a provider of the file data
 * set provider. get() asks the provider for an instance on every call and passes it to
 * newInstance, so each call returns a new view model. create wraps a provider, and newInstance
 * takes a ready dependency directly.
 */
package com.jallevo.ui;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemoriesExclusionsEntryDataViewModel_Factory implements Factory<MemoriesExclusionsEntryDataViewModel> {
   /**
    * Held for the factory's lifetime and queried on every get(), never at construction.
    */
   private final Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

   @Override
   public MemoriesExclusionsEntryDataViewModel get() {
      return newInstance(this.dataSetProvider.get());
   }

   private MemoriesExclusionsEntryDataViewModel_Factory(Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
      this.dataSetProvider = dataSetProvider;
   }

   public static MemoriesExclusionsEntryDataViewModel_Factory create(Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
      return new MemoriesExclusionsEntryDataViewModel_Factory(dataSetProvider);
   }

   /**
    * Skips the provider entirely and calls the constructor with the given data set provider.
    */
   public static MemoriesExclusionsEntryDataViewModel newInstance(DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
      return new MemoriesExclusionsEntryDataViewModel(dataSetProvider);
   }
}
