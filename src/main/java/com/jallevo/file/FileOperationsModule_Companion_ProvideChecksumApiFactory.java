package com.jallevo.file;

import com.jallevo.networking.api.ApiComposer;

import unnamed.dc8;
import unnamed.qf3;
import unnamed.s48;

/**
 * Companion-based twin of FileOperationsModule_ProvideChecksumApiFactory; both build ChecksumApi
 * from an ApiComposer, but this one calls FileOperationsModule.Companion.
 */
public final class FileOperationsModule_Companion_ProvideChecksumApiFactory implements qf3<ChecksumApi> {
  private final dc8<ApiComposer> apiComposerProvider;

  public FileOperationsModule_Companion_ProvideChecksumApiFactory(dc8<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static FileOperationsModule_Companion_ProvideChecksumApiFactory create(dc8<ApiComposer> apiComposerProvider) {
    return new FileOperationsModule_Companion_ProvideChecksumApiFactory(apiComposerProvider);
  }

  public static ChecksumApi provideChecksumApi(ApiComposer apiComposer) {
    return s48.e(FileOperationsModule.Companion.provideChecksumApi(apiComposer));
  }

  @Override
  public ChecksumApi get() {
    return provideChecksumApi(this.apiComposerProvider.get());
  }
}
