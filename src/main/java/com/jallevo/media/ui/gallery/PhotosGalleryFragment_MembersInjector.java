/*
 * Fills the injectable fields of a PhotosGalleryFragment. injectMembers takes a
 * ViewModelProvider.Factory and SharedPreferences from their Providers and assigns them straight
 * to the fragment's fields. The static inject methods set one field each, and create only wraps
 * the Providers.
 */
package com.jallevo.media.ui.gallery;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PhotosGalleryFragment_MembersInjector
    implements MembersInjector<PhotosGalleryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PhotosGalleryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PhotosGalleryFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PhotosGalleryFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PhotosGalleryFragment instance) {
    // Both Providers are resolved again on each injectMembers call; the factory is set before the
    // preferences.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(PhotosGalleryFragment instance,
      SharedPreferences sharedPreferences) {
    // Direct field assignment, so the fragment's field must be reachable from this package.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectViewModelFactory(PhotosGalleryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
