/*
 * Dagger factory that supplies a ThumbnailApi. get() takes an ApiComposer from its provider and
 * hands it to the module method through the static provideThumbnailApi.
 */
package com.jallevo.content.images;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImagesContentLoaderModule_ProvideThumbnailApiFactory implements Factory<ThumbnailApi>{
  private final Provider<ApiComposer> apiComposerProvider;
  
  public ImagesContentLoaderModule_ProvideThumbnailApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }
  
  public static ImagesContentLoaderModule_ProvideThumbnailApiFactory create(Provider<ApiComposer> apiComposerProvider) {  
    return new ImagesContentLoaderModule_ProvideThumbnailApiFactory(apiComposerProvider);
  }
  
  public static ThumbnailApi provideThumbnailApi(ApiComposer apiComposer) {  
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ImagesContentLoaderModule.provideThumbnailApi(apiComposer));
  }
  
  @Override
  public ThumbnailApi get() {
    // Each call asks the provider for an ApiComposer and runs the module method again. Nothing is
    // cached in this class.
    return provideThumbnailApi(apiComposerProvider.get());
  }
  
}
