/*
 * Dagger factory that produces a ThumbnailApi from an ApiComposer via
 * ContentModule.provideThumbnailApi, either through a stored Provider or directly through the
 * static proxy.
 */
package com.jallevo.content;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideThumbnailApiFactory  implements Factory<ThumbnailApi> {
  private final Provider<ApiComposer> apiComposerProvider;
  public ContentModule_ProvideThumbnailApiFactory(Provider<ApiComposer> apiComposerProvider) { 
    this.apiComposerProvider = apiComposerProvider;
  }

  /**
   * Resolves the ApiComposer provider on each call; a null ThumbnailApi from the module throws
   * NullPointerException instead of being returned.
   */
  @Override 
  public ThumbnailApi get() {
    return Preconditions.checkNotNull(
        ContentModule.provideThumbnailApi(apiComposerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentModule_ProvideThumbnailApiFactory create(Provider<ApiComposer> apiComposerProvider) { 
    return new ContentModule_ProvideThumbnailApiFactory(apiComposerProvider);
  }

  /**
   * Same null check as get, but the caller supplies the ApiComposer instead of a provider.
   */
  public static ThumbnailApi proxyProvideThumbnailApi(ApiComposer apiComposer) {
    return Preconditions.checkNotNull(
        ContentModule.provideThumbnailApi(apiComposer), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
