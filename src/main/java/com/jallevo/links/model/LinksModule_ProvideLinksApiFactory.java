/*
 * Dagger provider for LinksApi. get() takes an ApiComposer from its provider and passes it to
 * LinksModule.provideLinksApi. The static helper rejects a null result with a NullPointerException
 * that carries the given message.
 */
package com.jallevo.links.model;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinksModule_ProvideLinksApiFactory implements Factory<LinksApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public LinksModule_ProvideLinksApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public LinksApi get() {
    return provideLinksApi(apiComposerProvider.get());
  }

  /**
   * Each get() call on the created factory runs the module method again, along with its null
   * check.
   */
  public static LinksModule_ProvideLinksApiFactory create(Provider<ApiComposer> apiComposerProvider) {
    return new LinksModule_ProvideLinksApiFactory(apiComposerProvider);
  }

  public static LinksApi provideLinksApi(ApiComposer apiComposer) {
    return Preconditions.checkNotNull(LinksModule.provideLinksApi(apiComposer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
