/*
 * Dagger Factory for ArtistsDataSetViewModel that stores a Provider of the artist data-set
 * provider and constructs a new view model on each get(). It can only be obtained through create,
 * because its constructor is private.
 */
package com.jallevo.ui.audio.artists;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.cloudentry.ArtistRule;
import com.jallevo.file.Artist;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ArtistsDataSetViewModel_Factory implements Factory<ArtistsDataSetViewModel> {
  private final Provider<DataSetProvider<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule>> dataSetProvider;

  private ArtistsDataSetViewModel_Factory(
      Provider<DataSetProvider<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public ArtistsDataSetViewModel get() {
    // Calls the Provider on every get(), so each new view model receives whatever instance the
    // Provider hands out at that time.
    return newInstance(dataSetProvider.get());
  }

  public static ArtistsDataSetViewModel_Factory create(
      Provider<DataSetProvider<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule>> dataSetProvider) {
    return new ArtistsDataSetViewModel_Factory(dataSetProvider);
  }

  /**
   * Constructs the view model straight from a data-set provider, skipping the Provider.
   */
  public static ArtistsDataSetViewModel newInstance(
      DataSetProvider<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule> dataSetProvider) {
    return new ArtistsDataSetViewModel(dataSetProvider);
  }
}
