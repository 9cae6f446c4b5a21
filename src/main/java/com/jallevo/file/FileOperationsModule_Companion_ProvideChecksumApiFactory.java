/*
 * Supplies a ChecksumApi by getting an ApiComposer from the held provider and passing it to
 * FileOperationsModule.Companion.provideChecksumApi.
 */
package com.jallevo.file;

import com.jallevo.networking.api.ApiComposer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileOperationsModule_Companion_ProvideChecksumApiFactory implements Factory<ChecksumApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public FileOperationsModule_Companion_ProvideChecksumApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static FileOperationsModule_Companion_ProvideChecksumApiFactory create(Provider<ApiComposer> apiComposerProvider) {
    return new FileOperationsModule_Companion_ProvideChecksumApiFactory(apiComposerProvider);
  }

  public static ChecksumApi provideChecksumApi(ApiComposer apiComposer) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than handed on.
    return Preconditions.checkNotNullFromProvides(FileOperationsModule.Companion.provideChecksumApi(apiComposer));
  }

  @Override
  public ChecksumApi get() {
    // Each call resolves the composer again and asks the module again.
    return provideChecksumApi(this.apiComposerProvider.get());
  }
}
