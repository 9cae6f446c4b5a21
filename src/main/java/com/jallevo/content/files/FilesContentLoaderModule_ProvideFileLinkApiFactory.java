/*
 * Dagger factory that supplies a FileLinkApi. get() takes an ApiComposer from its provider and
 * passes it to the module method through the static provideFileLinkApi.
 */
package com.jallevo.content.files;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilesContentLoaderModule_ProvideFileLinkApiFactory implements Factory<FileLinkApi>{
  private final Provider<ApiComposer> apiComposerProvider;
  
  public FilesContentLoaderModule_ProvideFileLinkApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }
  
  public static FilesContentLoaderModule_ProvideFileLinkApiFactory create(Provider<ApiComposer> apiComposerProvider) {  
    return new FilesContentLoaderModule_ProvideFileLinkApiFactory(apiComposerProvider);
  }
  
  public static FileLinkApi provideFileLinkApi(ApiComposer apiComposer) {  
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(FilesContentLoaderModule.provideFileLinkApi(apiComposer));
  }
  
  @Override
  public FileLinkApi get() {
    // A fresh ApiComposer lookup and module call happen on every get(). No instance is cached
    // here.
    return provideFileLinkApi(apiComposerProvider.get());
  }
  
}
