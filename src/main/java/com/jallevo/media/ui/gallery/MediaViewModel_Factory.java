/*
 * Builds MediaViewModel instances for dependency injection. get() resolves the dataset provider
 * and the category from their Providers on each call and hands them to newInstance, so each call
 * yields a new view model.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.typed.MediaDataSetProvider;
import com.jallevo.media.model.typed.MediaDataSetRule;
import com.jallevo.media.model.MediaFile;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaViewModel_Factory<T extends MediaFile, R extends MediaDataSetRule>
    implements Factory<MediaViewModel<T, R>> {
  private final Provider<MediaDataSetProvider<T, R>> dataSetProvider;

  private final Provider<Integer> categoryProvider;

  public MediaViewModel_Factory(Provider<MediaDataSetProvider<T, R>> dataSetProvider,
      Provider<Integer> categoryProvider) {
    this.dataSetProvider = dataSetProvider;
    this.categoryProvider = categoryProvider;
  }

  @Override
  public MediaViewModel<T, R> get() {
    // The category is unboxed to int here, so a null from categoryProvider throws a
    // NullPointerException.
    return newInstance(dataSetProvider.get(), categoryProvider.get());
  }

  /**
   * Only wraps the two Providers; nothing is resolved until get() is called.
   */
  public static <T extends MediaFile, R extends MediaDataSetRule> MediaViewModel_Factory<T, R> create(
      Provider<MediaDataSetProvider<T, R>> dataSetProvider, Provider<Integer> categoryProvider) {
    return new MediaViewModel_Factory<>(dataSetProvider, categoryProvider);
  }

  public static <T extends MediaFile, R extends MediaDataSetRule> MediaViewModel<T, R> newInstance(
      MediaDataSetProvider<T, R> dataSetProvider, int category) {
    return new MediaViewModel<>(dataSetProvider, category);
  }
}
