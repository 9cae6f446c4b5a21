/*
 * Supplies the collections API to the injection graph: get() pulls an ApiComposer from its
 * provider and hands it to the module's companion, which composes the API. The factory keeps no
 * instance, so each get() asks the module again.
 */
package com.jallevo.file;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileCollectionsApiModule_Companion_ProvideFileCollectionsApi$collectionsFactory implements Factory<FileCollectionsApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private FileCollectionsApiModule_Companion_ProvideFileCollectionsApi$collectionsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public FileCollectionsApi get() {
    // The ApiComposer is looked up on every call, and a null from the module throws
    // NullPointerException through checkNotNullFromProvides.
    return provideFileCollectionsApi$collections(apiComposerProvider.get());
  }

  public static FileCollectionsApiModule_Companion_ProvideFileCollectionsApi$collectionsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new FileCollectionsApiModule_Companion_ProvideFileCollectionsApi$collectionsFactory(apiComposerProvider);
  }

  public static FileCollectionsApi provideFileCollectionsApi$collections(ApiComposer apiComposer) {
    return Preconditions.checkNotNullFromProvides(FileCollectionsApiModule.Companion.provideFileCollectionsApi$collections(apiComposer));
  }
}
