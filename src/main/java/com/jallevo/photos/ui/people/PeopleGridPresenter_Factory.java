/*
 * Creates PeopleGridPresenter instances for injection; each get() builds a new presenter with a
 * PhotosSearchProvider taken from the provider at that moment.
 */
package com.jallevo.photos.ui.people;

import com.jallevo.photos.model.PhotosSearchProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleGridPresenter_Factory implements Factory<PeopleGridPresenter> {
  private final Provider<PhotosSearchProvider> searchProvider;

  public PeopleGridPresenter_Factory(Provider<PhotosSearchProvider> searchProvider) {
    this.searchProvider = searchProvider;
  }

  @Override
  public PeopleGridPresenter get() {
    return new PeopleGridPresenter(searchProvider.get());
  }

  public static PeopleGridPresenter_Factory create(Provider<PhotosSearchProvider> searchProvider) {
    return new PeopleGridPresenter_Factory(searchProvider);
  }
}
