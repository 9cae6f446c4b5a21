package com.jallevo.file;

import com.jallevo.networking.api.ApiComposer;

import unnamed.dc8;
import unnamed.qf3;
import unnamed.s48;

/**
 * Calls the static FileOperationsModule.provideChecksumApi, not the Companion method used by
 * FileOperationsModule_Companion_ProvideChecksumApiFactory.
 */
public final class FileOperationsModule_ProvideChecksumApiFactory implements qf3<ChecksumApi> {
  private final dc8<ApiComposer> apiComposerProvider;

  public FileOperationsModule_ProvideChecksumApiFactory(dc8<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static FileOperationsModule_ProvideChecksumApiFactory create(dc8<ApiComposer> apiComposerProvider) {
    return new FileOperationsModule_ProvideChecksumApiFactory(apiComposerProvider);
  }

  public static ChecksumApi provideChecksumApi(ApiComposer apiComposer) {
    return s48.e(FileOperationsModule.provideChecksumApi(apiComposer));
  }

  @Override
  public ChecksumApi get() {
    return provideChecksumApi(this.apiComposerProvider.get());
  }
}
