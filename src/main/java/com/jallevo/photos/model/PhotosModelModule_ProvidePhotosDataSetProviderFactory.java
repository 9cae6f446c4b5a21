/*
 * Builds the photos DataSetProvider from three inputs taken from providers: a DataSetLoader typed
 * on PhotosDataSet and PhotosDataSetRule, an EventDriver, and a SubscriptionStreamsProvider. All
 * three go to PhotosModelModule's provider method, and its result is null-checked.
 */
package com.jallevo.photos.model;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DataSetLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotosModelModule_ProvidePhotosDataSetProviderFactory
    implements Factory<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> {
  private final PhotosModelModule module;

  private final Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> loaderProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<SubscriptionStreamsProvider> streamsProvider;

  /**
   * The module and the three providers are kept for every later get() call; the asserts run only
   * with assertions enabled.
   */
  public PhotosModelModule_ProvidePhotosDataSetProviderFactory(
      PhotosModelModule module,
      Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> loaderProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<SubscriptionStreamsProvider> streamsProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert eventDriverProvider != null;
    this.eventDriverProvider = eventDriverProvider;
    assert streamsProvider != null;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public DataSetProvider<PhotosDataSet, PhotosDataSetRule> get() {
    // The three providers are read in argument order on each call. Any caching of the result comes
    // from scoping outside this class, not from this factory.
    return Preconditions.checkNotNull(
        module.providePhotosDataSetProvider(
            loaderProvider.get(), eventDriverProvider.get(), streamsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create method takes the same four arguments as the constructor and simply forwards
   * them.
   */
  public static Factory<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> create(
      PhotosModelModule module,
      Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> loaderProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<SubscriptionStreamsProvider> streamsProvider) {
    return new PhotosModelModule_ProvidePhotosDataSetProviderFactory(
        module, loaderProvider, eventDriverProvider, streamsProvider);
  }
}
