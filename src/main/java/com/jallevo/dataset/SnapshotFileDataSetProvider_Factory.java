/*
 * Dagger factory that builds SnapshotFileDataSetProvider through its injected two-argument
 * constructor, taking the loader and event driver from providers.
 */
package com.jallevo.dataset;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DataSetLoader;
import com.jallevo.model.PCFile;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SnapshotFileDataSetProvider_Factory implements Factory<SnapshotFileDataSetProvider> {
  private final Provider<DataSetLoader<List<PCFile>, DataSetRule>> dataSetLoaderProvider;

  private final Provider<EventDriver> eventDriverProvider;

  public SnapshotFileDataSetProvider_Factory(
      Provider<DataSetLoader<List<PCFile>, DataSetRule>> dataSetLoaderProvider,
      Provider<EventDriver> eventDriverProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.eventDriverProvider = eventDriverProvider;
  }

  @Override
  public SnapshotFileDataSetProvider get() {
    // Resolves both providers on every call, so each call builds a new provider instance.
    return provideInstance(dataSetLoaderProvider, eventDriverProvider);
  }

  /**
   * Static form of get for callers holding the providers but no factory instance.
   */
  public static SnapshotFileDataSetProvider provideInstance(
      Provider<DataSetLoader<List<PCFile>, DataSetRule>> dataSetLoaderProvider,
      Provider<EventDriver> eventDriverProvider) {
    return new SnapshotFileDataSetProvider(dataSetLoaderProvider.get(), eventDriverProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is built until get is called.
   */
  public static SnapshotFileDataSetProvider_Factory create(
      Provider<DataSetLoader<List<PCFile>, DataSetRule>> dataSetLoaderProvider,
      Provider<EventDriver> eventDriverProvider) {
    return new SnapshotFileDataSetProvider_Factory(dataSetLoaderProvider, eventDriverProvider);
  }

  /**
   * Builds directly from already-resolved dependencies, bypassing the providers.
   */
  public static SnapshotFileDataSetProvider newSnapshotFileDataSetProvider(
      DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader, EventDriver eventDriver) {
    return new SnapshotFileDataSetProvider(dataSetLoader, eventDriver);
  }
}
