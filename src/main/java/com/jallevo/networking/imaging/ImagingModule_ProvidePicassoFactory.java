/*
 * Dagger Factory that builds Picasso through ImagingModule.providePicasso. Only the context is
 * resolved on get; the OkHttpClient and request handler are passed on as Providers, so the module
 * method fetches them while it builds. The static providePicasso lets callers skip the instance
 * and rejects a null result.
 */
package com.jallevo.networking.imaging;

import android.content.Context;

import com.squareup.picasso.PCloudContentRequestHandler;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImagingModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<PCloudContentRequestHandler> requestHandlerProvider;

  public ImagingModule_ProvidePicassoFactory(
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<PCloudContentRequestHandler> requestHandlerProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.requestHandlerProvider = requestHandlerProvider;
  }

  @Override
  public Picasso get() {
    // The client and handler stay unresolved here because the module method takes Providers and
    // calls get on them itself.
    return providePicasso(contextProvider.get(), clientProvider, requestHandlerProvider);
  }

  public static ImagingModule_ProvidePicassoFactory create(
      Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<PCloudContentRequestHandler> requestHandlerProvider) {
    return new ImagingModule_ProvidePicassoFactory(
        contextProvider, clientProvider, requestHandlerProvider);
  }

  public static Picasso providePicasso(
      Context context,
      Provider<OkHttpClient> clientProvider,
      Provider<PCloudContentRequestHandler> requestHandlerProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get never hands out null.
    return Preconditions.checkNotNull(
        ImagingModule.providePicasso(context, clientProvider, requestHandlerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
