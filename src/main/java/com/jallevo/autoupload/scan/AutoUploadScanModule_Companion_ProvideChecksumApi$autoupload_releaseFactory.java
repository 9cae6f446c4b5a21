/*
 * Supplies ChecksumApi instances to dependency injection by resolving an ApiComposer and passing
 * it to the companion module's provideChecksumApi method.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoUploadScanModule_Companion_ProvideChecksumApi$autoupload_releaseFactory implements Factory<ChecksumApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private AutoUploadScanModule_Companion_ProvideChecksumApi$autoupload_releaseFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public ChecksumApi get() {
    // The ApiComposer is fetched anew and the module method runs again on every get; nothing is
    // cached in this class.
    return provideChecksumApi$autoupload_release(apiComposerProvider.get());
  }

  public static AutoUploadScanModule_Companion_ProvideChecksumApi$autoupload_releaseFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new AutoUploadScanModule_Companion_ProvideChecksumApi$autoupload_releaseFactory(apiComposerProvider);
  }

  public static ChecksumApi provideChecksumApi$autoupload_release(ApiComposer apiComposer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null ChecksumApi.
    return Preconditions.checkNotNullFromProvides(AutoUploadScanModule.Companion.provideChecksumApi$autoupload_release(apiComposer));
  }
}
