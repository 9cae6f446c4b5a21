/*
 * Exposes the ChecksumApi returned by AutoUploadModule.provideChecksumApi as a Dagger factory
 * binding. get resolves an ApiComposer from the stored provider and delegates through
 * proxyProvideChecksumApi.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.uploadedfilesidentification.ChecksumApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoUploadModule_ProvideChecksumApiFactory implements Factory<ChecksumApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public AutoUploadModule_ProvideChecksumApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public ChecksumApi get() {
    return provideInstance(apiComposerProvider);
  }

  public static ChecksumApi provideInstance(Provider<ApiComposer> apiComposerProvider) {
    return proxyProvideChecksumApi(apiComposerProvider.get());
  }

  public static AutoUploadModule_ProvideChecksumApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new AutoUploadModule_ProvideChecksumApiFactory(apiComposerProvider);
  }

  public static ChecksumApi proxyProvideChecksumApi(ApiComposer apiComposer) {
    // checkNotNull turns a null result from the module method into a NullPointerException carrying
    // this message, so get never hands null to its callers.
    return Preconditions.checkNotNull(AutoUploadModule.provideChecksumApi(apiComposer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
