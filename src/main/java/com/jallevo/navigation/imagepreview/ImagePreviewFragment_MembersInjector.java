/*
 * Dagger members injector for ImagePreviewFragment that sets its navigationSettings,
 * viewModelFactory and imageLoader fields. The three providers are held from construction.
 * injectMembers takes one value from each and assigns it through the matching static method, in
 * the order settings, factory, loader. Unlike the plain file injector, it writes all three fields
 * with its own static methods and does not call NavigationControllerFragment_MembersInjector.
 */
package com.jallevo.navigation.imagepreview;

import com.jallevo.settings.NavigationSettings;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class ImagePreviewFragment_MembersInjector implements MembersInjector<ImagePreviewFragment> {
  private final Provider<NavigationSettings> navigationSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ImagePreviewFragment_MembersInjector(
      Provider<NavigationSettings> navigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.navigationSettingsProvider = navigationSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImagePreviewFragment> create(
      Provider<NavigationSettings> navigationSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImagePreviewFragment_MembersInjector(navigationSettingsProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  /**
   * Each static inject method only assigns its field, so a caller can set one dependency without
   * building the injector. A null argument is stored unchanged.
   */
  public static void injectImageLoader(ImagePreviewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNavigationSettings(ImagePreviewFragment instance,
      NavigationSettings navigationSettings) {
    instance.navigationSettings = navigationSettings;
  }

  public static void injectViewModelFactory(ImagePreviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ImagePreviewFragment instance) {
    injectNavigationSettings(instance, navigationSettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // get runs once per injection, so injecting the same fragment again replaces all three fields
    // with values freshly drawn from the providers.
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
