/*
 * Dagger factory that asks its provider for an ApiComposer on each get() and passes it to
 * UserContentModule.provideThumbnailApi. That method composes ThumbnailApi on its own client with
 * 30-second read and 15-second write timeouts.
 */
package com.jallevo.content;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserContentModule_ProvideThumbnailApiFactory implements Factory<ThumbnailApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public UserContentModule_ProvideThumbnailApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public ThumbnailApi get() {
    return provideThumbnailApi(apiComposerProvider.get());
  }

  public static UserContentModule_ProvideThumbnailApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // Builds a new factory on each call.
    return new UserContentModule_ProvideThumbnailApiFactory(apiComposerProvider);
  }

  public static ThumbnailApi provideThumbnailApi(ApiComposer apiComposer) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        UserContentModule.provideThumbnailApi(apiComposer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
