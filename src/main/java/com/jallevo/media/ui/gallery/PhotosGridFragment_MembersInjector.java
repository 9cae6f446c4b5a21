/*
 * Dagger members injector that fills a PhotosGridFragment's image loader and view-model factory.
 * It delegates to the MediaGridFragment injector's static setters, so it fills those two members
 * and no others. Each injectMembers call calls get() on both providers again.
 */
package com.jallevo.media.ui.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosGridFragment_MembersInjector implements MembersInjector<PhotosGridFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhotosGridFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Factory used by the generated component. It only stores the two providers and does not call
   * them.
   */
  public static MembersInjector<PhotosGridFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhotosGridFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhotosGridFragment instance) {
    // The image loader is set before the view-model factory, and both go through the parent
    // fragment's injector methods.
    MediaGridFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MediaGridFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
