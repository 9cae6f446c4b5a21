/*
 * Dagger Factory for ContactAvatarApi: each get pulls an ApiComposer from its provider and passes
 * it to ImagingModule.provideContactAvatarApi. The static method can be called directly with a
 * composer, and a null result throws a NullPointerException instead of being returned.
 */
package com.jallevo.networking.imaging;

import com.jallevo.networking.api.ApiComposer;
import com.squareup.picasso.ContactAvatarApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagingModule_ProvideContactAvatarApiFactory implements Factory<ContactAvatarApi> {
  private final Provider<ApiComposer> composerProvider;

  public ImagingModule_ProvideContactAvatarApiFactory(Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public ContactAvatarApi get() {
    // The composer is fetched on each get, not at construction, so it is resolved only when an API
    // is actually requested.
    return provideContactAvatarApi(composerProvider.get());
  }

  public static ImagingModule_ProvideContactAvatarApiFactory create(
      Provider<ApiComposer> composerProvider) {
    return new ImagingModule_ProvideContactAvatarApiFactory(composerProvider);
  }

  public static ContactAvatarApi provideContactAvatarApi(ApiComposer composer) {
    return Preconditions.checkNotNull(
        ImagingModule.provideContactAvatarApi(composer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
