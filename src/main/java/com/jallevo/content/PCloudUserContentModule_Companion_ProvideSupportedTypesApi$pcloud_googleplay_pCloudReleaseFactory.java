/*
 * Dagger Factory for the supported-file-types API interface: get() resolves an ApiComposer and
 * passes it to the module companion, which composes the interface from its class. The static
 * helper can be called directly with an ApiComposer, and a null result throws instead of being
 * returned.
 */
package com.jallevo.content;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PCloudUserContentModule_Companion_ProvideSupportedTypesApi$pcloud_googleplay_pCloudReleaseFactory implements Factory<FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi> {
  // Resolved on every get(), so each call composes the interface again unless a scope elsewhere
  // caches it.
  private final Provider<ApiComposer> apiComposerProvider;

  private PCloudUserContentModule_Companion_ProvideSupportedTypesApi$pcloud_googleplay_pCloudReleaseFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi get() {
    return provideSupportedTypesApi$pcloud_googleplay_pCloudRelease(apiComposerProvider.get());
  }

  public static PCloudUserContentModule_Companion_ProvideSupportedTypesApi$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new PCloudUserContentModule_Companion_ProvideSupportedTypesApi$pcloud_googleplay_pCloudReleaseFactory(apiComposerProvider);
  }

  // Preconditions.checkNotNull makes a null return from compose fail at once with
  // NullPointerException, rather than later at first use of the API.
  public static FilePreviewSupportedFileTypesPropertyProvider.FilePreviewSupportedFileTypesApi provideSupportedTypesApi$pcloud_googleplay_pCloudRelease(
      ApiComposer apiComposer) {
    return Preconditions.checkNotNull(PCloudUserContentModule.Companion.provideSupportedTypesApi$pcloud_googleplay_pCloudRelease(apiComposer));
  }
}
