/*
 * Builds PeopleGridPresenter instances for injection. get and provideInstance resolve the
 * PhotosSearchProvider from its provider on every call, while newPeopleGridPresenter takes one
 * already resolved.
 */
package com.jallevo.media.ui.people;

import com.jallevo.media.model.PhotosSearchProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleGridPresenter_Factory implements Factory<PeopleGridPresenter> {
  private final Provider<PhotosSearchProvider> searchProvider;

  public PeopleGridPresenter_Factory(Provider<PhotosSearchProvider> searchProvider) {
    this.searchProvider = searchProvider;
  }

  @Override
  public PeopleGridPresenter get() {
    return provideInstance(searchProvider);
  }

  public static PeopleGridPresenter provideInstance(Provider<PhotosSearchProvider> searchProvider) {
    // Each call constructs a new presenter, so each createPresenter call in the fragment gets its
    // own instance.
    return new PeopleGridPresenter(searchProvider.get());
  }

  public static PeopleGridPresenter_Factory create(
      Provider<PhotosSearchProvider> searchProvider) {
    return new PeopleGridPresenter_Factory(searchProvider);
  }

  public static PeopleGridPresenter newPeopleGridPresenter(PhotosSearchProvider searchProvider) {
    return new PeopleGridPresenter(searchProvider);
  }
}
