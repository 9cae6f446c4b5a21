package com.jallevo.media.ui.gallery;

import android.content.SharedPreferences;

import androidx.lifecycle.u;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Fills the view model factory and shared preferences fields of a PhotosGalleryFragment by direct
 * field assignment.
 */
public final class PhotosGalleryFragment_MembersInjector
    implements ns3<PhotosGalleryFragment> {
  private final dz4<u.b> viewModelFactoryProvider;

  private final dz4<SharedPreferences> sharedPreferencesProvider;

  public PhotosGalleryFragment_MembersInjector(dz4<u.b> viewModelFactoryProvider,
      dz4<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static ns3<PhotosGalleryFragment> create(dz4<u.b> viewModelFactoryProvider,
      dz4<SharedPreferences> sharedPreferencesProvider) {
    return new PhotosGalleryFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PhotosGalleryFragment instance) {
    // Both providers are read again on every call, so injecting twice replaces the earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(PhotosGalleryFragment instance,
      SharedPreferences sharedPreferences) {
    // Writes the field directly, so the field must stay visible from this package.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectViewModelFactory(PhotosGalleryFragment instance,
      u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
