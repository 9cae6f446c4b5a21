/*
 * Dagger factory for ContactAvatarApi. get resolves the ApiComposer and delegates to the
 * companion, which builds a client with adjusted timeouts and composes the interface on it. The
 * static provide method does the same step with a composer already at hand and fails if the module
 * returns null.
 */
package com.jallevo.content.images;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImagesContentLoaderModule_Companion_ProvideContactThumbnailsApi$filesFactory implements Factory<ContactAvatarApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  @Override
  public ContactAvatarApi get() {
    return provideContactThumbnailsApi$files(apiComposerProvider.get());
  }

  private ImagesContentLoaderModule_Companion_ProvideContactThumbnailsApi$filesFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static ImagesContentLoaderModule_Companion_ProvideContactThumbnailsApi$filesFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // Only wraps the provider; the composer is not requested until get.
    return new ImagesContentLoaderModule_Companion_ProvideContactThumbnailsApi$filesFactory(apiComposerProvider);
  }

  public static ContactAvatarApi provideContactThumbnailsApi$files(ApiComposer apiComposer) {
    return Preconditions.checkNotNullFromProvides(ImagesContentLoaderModule.Companion.provideContactThumbnailsApi$files(apiComposer));
  }
}
