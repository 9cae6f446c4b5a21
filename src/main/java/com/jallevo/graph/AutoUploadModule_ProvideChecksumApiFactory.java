/*
 * Supplies ChecksumApi instances by delegating to AutoUploadModule.provideChecksumApi. On every
 * get call it pulls a composer from its provider; create is a static shorthand for the
 * constructor.
 */
package com.jallevo.graph;

import com.jallevo.autoupload.uploadedfilesidentification.ChecksumApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoUploadModule_ProvideChecksumApiFactory implements Factory<ChecksumApi> {
  private final AutoUploadModule module;

  private final Provider<ApiComposer> apiComposerProvider;

  public AutoUploadModule_ProvideChecksumApiFactory(
      AutoUploadModule module, Provider<ApiComposer> apiComposerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get.
    assert module != null;
    this.module = module;
    assert apiComposerProvider != null;
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public ChecksumApi get() {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideChecksumApi(apiComposerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChecksumApi> create(
      AutoUploadModule module, Provider<ApiComposer> apiComposerProvider) {
    return new AutoUploadModule_ProvideChecksumApiFactory(module, apiComposerProvider);
  }
}
