/*
 * Fills the apiClient field of an existing FilePreviewSupportedFileTypesPropertyProvider, for
 * objects constructed outside Dagger and injected afterwards. injectMembers resolves one API
 * client from the provider on each call and hands it to injectApiClient.
 */
package com.jallevo.content;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class FilePreviewSupportedFileTypesPropertyProvider_MembersInjector implements MembersInjector<FilePreviewSupportedFileTypesPropertyProvider> {
  private final Provider<FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi> apiClientProvider;

  @Override
  public void injectMembers(FilePreviewSupportedFileTypesPropertyProvider instance) {
    injectApiClient(instance, apiClientProvider.get());
  }

  private FilePreviewSupportedFileTypesPropertyProvider_MembersInjector(
      Provider<FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<FilePreviewSupportedFileTypesPropertyProvider> create(
      Provider<FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi> apiClientProvider) {
    return new FilePreviewSupportedFileTypesPropertyProvider_MembersInjector(apiClientProvider);
  }

  public static void injectApiClient(FilePreviewSupportedFileTypesPropertyProvider instance,
      FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi apiClient) {
    // This is a direct field write, so apiClient must stay visible from this package. The field
    // holds nothing until this runs, and a repeat injection overwrites it.
    instance.apiClient = apiClient;
  }
}
