/*
 * Supplies TrashApi, which the module composes from the ApiComposer that get() pulls from its
 * provider. The factory keeps no result, so every get() composes a new one.
 */
package com.jallevo.file;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileOperationsModule_ProvideTrashApiFactory implements Factory<TrashApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private FileOperationsModule_ProvideTrashApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public TrashApi get() {
    return provideTrashApi(apiComposerProvider.get());
  }

  /**
   * Instances come only from here, because the constructor is private.
   */
  public static FileOperationsModule_ProvideTrashApiFactory create(Provider<ApiComposer> apiComposerProvider) {
    return new FileOperationsModule_ProvideTrashApiFactory(apiComposerProvider);
  }

  public static TrashApi provideTrashApi(ApiComposer apiComposer) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(FileOperationsModule.provideTrashApi(apiComposer));
  }
}
