/*
 * Dagger factory that builds the LinksApi from an ApiComposer provider. Unlike the stateless
 * factories, it holds that provider, so create makes a new instance each time.
 */
package com.jallevo.links.networking;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinksNetworkingModule_Companion_ProvideLinksApiFactory implements Factory<LinksApi> {
  // Resolved only inside get, so the ApiComposer is looked up when a LinksApi is requested, not
  // when the factory is built.
  private final Provider<ApiComposer> apiComposerProvider;

  private LinksNetworkingModule_Companion_ProvideLinksApiFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public LinksApi get() {
    // Scoping comes from the component, not from here; every get composes again through the
    // companion.
    return provideLinksApi(apiComposerProvider.get());
  }

  public static LinksNetworkingModule_Companion_ProvideLinksApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new LinksNetworkingModule_Companion_ProvideLinksApiFactory(apiComposerProvider);
  }

  public static LinksApi provideLinksApi(ApiComposer apiComposer) {
    // Throws via checkNotNullFromProvides if composing yields null.
    return Preconditions.checkNotNullFromProvides(LinksNetworkingModule.Companion.provideLinksApi(apiComposer));
  }
}
