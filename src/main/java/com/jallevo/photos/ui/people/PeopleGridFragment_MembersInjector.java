/*
 * Fills the two injected fields of PeopleGridFragment from providers. injectMembers fetches one
 * ImageLoader right away but stores the presenter Provider itself, so a presenter is built only
 * when the fragment later calls get() on it.
 */
package com.jallevo.photos.ui.people;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleGridFragment_MembersInjector implements MembersInjector<PeopleGridFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PeopleGridPresenter> presenterProvider;

  public PeopleGridFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PeopleGridPresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that returns a new injector over the given providers.
   */
  public static MembersInjector<PeopleGridFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PeopleGridPresenter> presenterProvider) {
    return new PeopleGridFragment_MembersInjector(imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PeopleGridFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Assigns the field directly, which requires it to be visible within this package rather than
   * private.
   */
  public static void injectImageLoader(PeopleGridFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenterProvider(PeopleGridFragment instance,
      Provider<PeopleGridPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
