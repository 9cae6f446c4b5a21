/*
 * Dagger factory that produces a FileLinkApi from an ApiComposer via
 * ContentModule.provideFileLinkApi, either through a stored Provider or directly through the
 * static proxy.
 */
package com.jallevo.content;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideFileLinkApiFactory  implements Factory<FileLinkApi> {
  private final Provider<ApiComposer> apiComposerProvider;
  public ContentModule_ProvideFileLinkApiFactory(Provider<ApiComposer> apiComposerProvider) { 
    this.apiComposerProvider = apiComposerProvider;
  }

  /**
   * Resolves the ApiComposer provider on each call; a null FileLinkApi from the module throws
   * NullPointerException instead of being returned.
   */
  @Override 
  public FileLinkApi get() {
    return Preconditions.checkNotNull(
        ContentModule.provideFileLinkApi(apiComposerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentModule_ProvideFileLinkApiFactory create(Provider<ApiComposer> apiComposerProvider) { 
    return new ContentModule_ProvideFileLinkApiFactory(apiComposerProvider);
  }

  /**
   * Same null check as get, but the caller supplies the ApiComposer instead of a provider.
   */
  public static FileLinkApi proxyProvideFileLinkApi(ApiComposer apiComposer) {
    return Preconditions.checkNotNull(
        ContentModule.provideFileLinkApi(apiComposer), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
