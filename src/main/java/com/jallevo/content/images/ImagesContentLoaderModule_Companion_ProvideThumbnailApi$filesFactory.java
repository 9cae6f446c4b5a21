/*
 * Dagger factory for ThumbnailApi. get obtains the ApiComposer from its provider and hands it to
 * the companion, which derives a client with longer read and write timeouts and composes the
 * thumbnail interface on it.
 */
package com.jallevo.content.images;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImagesContentLoaderModule_Companion_ProvideThumbnailApi$filesFactory implements Factory<ThumbnailApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  @Override
  public ThumbnailApi get() {
    return provideThumbnailApi$files(apiComposerProvider.get());
  }

  private ImagesContentLoaderModule_Companion_ProvideThumbnailApi$filesFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static ImagesContentLoaderModule_Companion_ProvideThumbnailApi$filesFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new ImagesContentLoaderModule_Companion_ProvideThumbnailApi$filesFactory(apiComposerProvider);
  }

  public static ThumbnailApi provideThumbnailApi$files(ApiComposer apiComposer) {
    // Fails on a null result from the module method instead of returning null to callers.
    return Preconditions.checkNotNullFromProvides(ImagesContentLoaderModule.Companion.provideThumbnailApi$files(apiComposer));
  }
}
