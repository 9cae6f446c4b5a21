/*
 * Fills the fragment's two injected fields. injectMembers resolves one ImageLoader at injection
 * time but stores the presenter Provider itself, so presenters are built later on demand. The
 * static setters write the package-visible fields directly.
 */
package com.jallevo.media.ui.people;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleGridFragment_MembersInjector implements MembersInjector<PeopleGridFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PeopleGridPresenter> presenterProvider;

  public PeopleGridFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<PeopleGridPresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeopleGridFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PeopleGridPresenter> presenterProvider) {
    return new PeopleGridFragment_MembersInjector(imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PeopleGridFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    // The provider is stored unresolved; calling get here would build a presenter the fragment may
    // never use.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectImageLoader(PeopleGridFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenterProvider(PeopleGridFragment instance,
      Provider<PeopleGridPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
