package com.jallevo.navigation.rendering;

import android.content.Context;

import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.database.DBHelper;
import com.jallevo.library.utils.imageloading.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SearchableRowRenderer, holding one provider for each constructor argument.
 * get() delegates to provideInstance, which resolves every provider once and calls the
 * constructor, so each call yields a new renderer. create builds the factory from the four
 * providers, and newSearchableRowRenderer builds from values the caller already holds. The same
 * ImageLoader instance reaches both the subclass and its parent through the constructor.
 */
public final class SearchableRowRenderer_Factory implements Factory<SearchableRowRenderer> {
  /**
   * Also feeds the parent PCFileRowRenderer, since the subclass constructor passes it to super.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The only dependency that PCFileRowRenderer_Factory does not hold.
   */
  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Context> contextProvider;

  public SearchableRowRenderer_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<Context> contextProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchableRowRenderer get() {
    return provideInstance(
        imageLoaderProvider, autoUploadFolderStoreProvider, dbHelperProvider, contextProvider);
  }

  public static SearchableRowRenderer provideInstance(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<Context> contextProvider) {
    // The arguments must follow the constructor's order: image loader, auto-upload folder store,
    // database helper, then context.
    return new SearchableRowRenderer(
        imageLoaderProvider.get(),
        autoUploadFolderStoreProvider.get(),
        dbHelperProvider.get(),
        contextProvider.get());
  }

  public static SearchableRowRenderer_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<Context> contextProvider) {
    return new SearchableRowRenderer_Factory(
        imageLoaderProvider, autoUploadFolderStoreProvider, dbHelperProvider, contextProvider);
  }

  /**
   * Bypasses the providers entirely, so no dependency is resolved here.
   */
  public static SearchableRowRenderer newSearchableRowRenderer(
      ImageLoader imageLoader,
      AutoUploadFolderStore autoUploadFolderStore,
      DBHelper dbHelper,
      Context context) {
    return new SearchableRowRenderer(
        imageLoader, autoUploadFolderStore, dbHelper, context);
  }
}
