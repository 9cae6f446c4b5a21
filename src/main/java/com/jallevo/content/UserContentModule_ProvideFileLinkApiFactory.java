/*
 * Dagger factory that asks its provider for an ApiComposer on each get() and passes it to
 * UserContentModule.provideFileLinkApi, which composes FileLinkApi from the shared client.
 */
package com.jallevo.content;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserContentModule_ProvideFileLinkApiFactory implements Factory<FileLinkApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public UserContentModule_ProvideFileLinkApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public FileLinkApi get() {
    return provideFileLinkApi(apiComposerProvider.get());
  }

  public static UserContentModule_ProvideFileLinkApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // Builds a new factory on each call.
    return new UserContentModule_ProvideFileLinkApiFactory(apiComposerProvider);
  }

  public static FileLinkApi provideFileLinkApi(ApiComposer apiComposer) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        UserContentModule.provideFileLinkApi(apiComposer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
