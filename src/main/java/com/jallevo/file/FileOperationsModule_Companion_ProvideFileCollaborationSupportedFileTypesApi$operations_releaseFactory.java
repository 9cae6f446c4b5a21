package com.jallevo.file;

import com.jallevo.networking.api.ApiComposer;

import unnamed.dc8;
import unnamed.qf3;
import unnamed.s48;

/**
 * Builds the FileCollaborationSupportedFileTypesApi nested in
 * FileCollaborationSupportedFileTypesPropertyProvider from an ApiComposer, via
 * FileOperationsModule.Companion.
 */
public final class FileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_releaseFactory implements qf3<FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi> {
  private final dc8<ApiComposer> apiComposerProvider;

  public FileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_releaseFactory(dc8<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static FileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_releaseFactory create(dc8<ApiComposer> apiComposerProvider) {
    return new FileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_releaseFactory(apiComposerProvider);
  }

  /**
   * Static entry point for an ApiComposer already in hand; the $operations_release suffix matches
   * the module method it calls and must change together with it.
   */
  public static FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi provideFileCollaborationSupportedFileTypesApi$operations_release(ApiComposer apiComposer) {
    return s48.e(FileOperationsModule.Companion.provideFileCollaborationSupportedFileTypesApi$operations_release(apiComposer));
  }

  @Override
  public FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi get() {
    return provideFileCollaborationSupportedFileTypesApi$operations_release(this.apiComposerProvider.get());
  }
}
