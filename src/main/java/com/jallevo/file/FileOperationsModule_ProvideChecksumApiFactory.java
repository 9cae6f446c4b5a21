/*
 * Supplies a ChecksumApi through FileOperationsModule.provideChecksumApi, called as a static
 * method. The Companion-based factory in this package reaches the same name through
 * FileOperationsModule.Companion instead.
 */
package com.jallevo.file;

import com.jallevo.networking.api.ApiComposer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileOperationsModule_ProvideChecksumApiFactory implements Factory<ChecksumApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public FileOperationsModule_ProvideChecksumApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static FileOperationsModule_ProvideChecksumApiFactory create(Provider<ApiComposer> apiComposerProvider) {
    return new FileOperationsModule_ProvideChecksumApiFactory(apiComposerProvider);
  }

  public static ChecksumApi provideChecksumApi(ApiComposer apiComposer) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FileOperationsModule.provideChecksumApi(apiComposer));
  }

  @Override
  public ChecksumApi get() {
    // The composer is fetched on each call, not once in the constructor.
    return provideChecksumApi(this.apiComposerProvider.get());
  }
}
