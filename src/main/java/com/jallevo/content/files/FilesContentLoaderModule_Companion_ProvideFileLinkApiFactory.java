/*
 * Factory that supplies FileLinkApi: each get() resolves the ApiComposer provider and passes it to
 * the Companion's provideFileLinkApi. The static provideFileLinkApi lets callers run that
 * provision without a factory.
 */
package com.jallevo.content.files;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory implements Factory<FileLinkApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public FileLinkApi get() {
    return provideFileLinkApi(apiComposerProvider.get());
  }

  public static FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory(apiComposerProvider);
  }

  // A null from compose makes the check throw NullPointerException, so a FileLinkApi is never
  // returned as null.
  public static FileLinkApi provideFileLinkApi(ApiComposer apiComposer) {
    // The composed API is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(FilesContentLoaderModule.Companion.provideFileLinkApi(apiComposer));
  }
}
