package com.jallevo.content.files;

import com.jallevo.networking.api.ApiComposer;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Provides FileLinkApi from the composer provider, read on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory implements pi5<FileLinkApi> {
  private final llc<ApiComposer> apiComposerProvider;

  private FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory(
      llc<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public FileLinkApi get() {
    return provideFileLinkApi(apiComposerProvider.get());
  }

  public static FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory create(
      llc<ApiComposer> apiComposerProvider) {
    return new FilesContentLoaderModule_Companion_ProvideFileLinkApiFactory(apiComposerProvider);
  }

  public static FileLinkApi provideFileLinkApi(ApiComposer apiComposer) {
    // The composed API is passed through h9c.e before it is handed out.
    return h9c.e(FilesContentLoaderModule.Companion.provideFileLinkApi(apiComposer));
  }
}
