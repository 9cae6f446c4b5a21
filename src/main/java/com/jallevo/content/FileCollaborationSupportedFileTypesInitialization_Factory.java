/*
 * Supplies FileCollaborationSupportedFileTypesInitialization to Dagger. Each get fetches the
 * context and API client from their providers and constructs a new initializer, whose own
 * constructor rejects nulls. Nothing is stored beyond the two providers. The static newInstance
 * does the same construction for callers holding resolved values, and create is the only way to
 * build this factory.
 */
package com.jallevo.content;

import android.content.Context;

import com.jallevo.file.FileCollaborationSupportedFileTypesPropertyProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileCollaborationSupportedFileTypesInitialization_Factory implements Factory<FileCollaborationSupportedFileTypesInitialization> {
  private final Provider<Context> contextProvider;

  private final Provider<FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi> apiClientProvider;

  @Override
  public FileCollaborationSupportedFileTypesInitialization get() {
    // Both values are resolved eagerly here, before the initializer's run is ever called, so
    // provider failures surface at injection time.
    return newInstance(contextProvider.get(), apiClientProvider.get());
  }

  private FileCollaborationSupportedFileTypesInitialization_Factory(
      Provider<Context> contextProvider,
      Provider<FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi> apiClientProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static FileCollaborationSupportedFileTypesInitialization_Factory create(
      Provider<Context> contextProvider,
      Provider<FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi> apiClientProvider) {
    return new FileCollaborationSupportedFileTypesInitialization_Factory(contextProvider, apiClientProvider);
  }

  public static FileCollaborationSupportedFileTypesInitialization newInstance(Context context,
      FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi apiClient) {
    return new FileCollaborationSupportedFileTypesInitialization(context, apiClient);
  }
}
