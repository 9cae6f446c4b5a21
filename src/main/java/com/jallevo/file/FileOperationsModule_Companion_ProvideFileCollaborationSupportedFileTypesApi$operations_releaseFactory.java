/*
 * Supplies the FileCollaborationSupportedFileTypesApi nested in
 * FileCollaborationSupportedFileTypesPropertyProvider. get takes an ApiComposer from the held
 * provider and passes it to the static provide method. That method delegates to
 * FileOperationsModule.Companion and rejects a null result.
 */
package com.jallevo.file;

import com.jallevo.networking.api.ApiComposer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_releaseFactory implements Factory<FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public FileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_releaseFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  /**
   * Static creation entry point. The provider is stored, not resolved, so no ApiComposer is
   * requested until get is called.
   */
  public static FileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_releaseFactory create(Provider<ApiComposer> apiComposerProvider) {
    return new FileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_releaseFactory(apiComposerProvider);
  }

  public static FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi provideFileCollaborationSupportedFileTypesApi$operations_release(ApiComposer apiComposer) {
    return Preconditions.checkNotNullFromProvides(FileOperationsModule.Companion.provideFileCollaborationSupportedFileTypesApi$operations_release(apiComposer));
  }

  @Override
  public FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi get() {
    // Resolves the composer on every call; this factory keeps no API instance of its own.
    return provideFileCollaborationSupportedFileTypesApi$operations_release(this.apiComposerProvider.get());
  }
}
