/*
 * Supplies FileActionsApi: get() takes an ApiComposer from its provider and lets the module
 * compose the interface. The factory caches nothing, so each get() composes again.
 */
package com.jallevo.file;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileOperationsModule_ProvideApiFactory implements Factory<FileActionsApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private FileOperationsModule_ProvideApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public FileActionsApi get() {
    return provideApi(apiComposerProvider.get());
  }

  /**
   * The constructor is private, so create() is the only way in.
   */
  public static FileOperationsModule_ProvideApiFactory create(Provider<ApiComposer> apiComposerProvider) {
    return new FileOperationsModule_ProvideApiFactory(apiComposerProvider);
  }

  public static FileActionsApi provideApi(ApiComposer apiComposer) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FileOperationsModule.provideApi(apiComposer));
  }
}
