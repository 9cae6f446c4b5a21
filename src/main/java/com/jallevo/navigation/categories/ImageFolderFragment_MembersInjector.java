/*
 * Sets ImageFolderFragment's two injected fields from Dagger providers, calling each provider once
 * per injectMembers call. The static inject methods also let other code set a single field
 * directly.
 */
package com.jallevo.navigation.categories;

import com.jallevo.database.DBHelper;
import com.jallevo.library.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageFolderFragment_MembersInjector implements MembersInjector<ImageFolderFragment> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ImageFolderFragment_MembersInjector(Provider<DBHelper> dbHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageFolderFragment> create(Provider<DBHelper> dbHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImageFolderFragment_MembersInjector(dbHelperProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageFolderFragment instance) {
    // Each get() result is stored in the field as it is, so the fragment keeps that one instance
    // until it is injected again.
    injectDbHelper(instance, dbHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * fragment's package.
   */
  public static void injectDbHelper(ImageFolderFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectImageLoader(ImageFolderFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
