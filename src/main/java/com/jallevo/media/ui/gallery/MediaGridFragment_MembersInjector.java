/*
 * Injects a MediaGridFragment's image loader and ViewModel factory by writing its fields directly
 * from Dagger providers. injectMembers hands over the image loader provider itself, so the
 * fragment resolves the loader whenever it asks. The factory, by contrast, is fetched once at
 * injection time.
 */
package com.jallevo.media.ui.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.media.model.typed.MediaDataSetRule;
import com.jallevo.media.model.MediaFile;
import com.jallevo.media.ui.gallery.typed.MediaGridFragment;
import com.jallevo.images.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaGridFragment_MembersInjector<T extends MediaFile, R extends MediaDataSetRule> implements MembersInjector<MediaGridFragment<T, R>> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MediaGridFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends MediaFile, R extends MediaDataSetRule> MembersInjector<MediaGridFragment<T, R>> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MediaGridFragment_MembersInjector<T, R>(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MediaGridFragment<T, R> instance) {
    // The Provider overload is chosen because the argument is the provider field, not a resolved
    // ImageLoader.
    injectImageLoader(instance, imageLoaderProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <T extends MediaFile, R extends MediaDataSetRule> void injectImageLoader(
      MediaGridFragment<T, R> instance, Provider<ImageLoader> imageLoader) {
    // Writes the fields directly, so imageLoader and viewModelFactory must stay accessible from
    // this package.
    instance.imageLoader = imageLoader;
  }

  public static <T extends MediaFile, R extends MediaDataSetRule> void injectViewModelFactory(
      MediaGridFragment<T, R> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /** For injectors that hand over the image loader itself rather than its provider. */
  public static <T extends MediaFile, R extends MediaDataSetRule> void injectImageLoader(
      MediaGridFragment<T, R> instance, ImageLoader imageLoader) {
    // Wraps the given instance in a provider that returns that same object on every get.
    instance.imageLoader = () -> imageLoader;
  }
}
