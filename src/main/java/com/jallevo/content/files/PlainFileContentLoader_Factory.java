/*
 * Factory that builds PlainFileContentLoader from a provider of an OkHttp Call.Factory and a
 * provider of FileLinkApi. get() passes the providers themselves, not resolved values, so building
 * a loader creates neither an HTTP client nor a FileLinkApi.
 */
package com.jallevo.content.files;

import okhttp3.Call;
import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlainFileContentLoader_Factory implements Factory<PlainFileContentLoader> {
  private final Provider<Call.Factory> httpClientProvider;

  private final Provider<FileLinkApi> fileLinkApiProvider;

  private PlainFileContentLoader_Factory(Provider<Call.Factory> httpClientProvider,
      Provider<FileLinkApi> fileLinkApiProvider) {
    this.httpClientProvider = httpClientProvider;
    this.fileLinkApiProvider = fileLinkApiProvider;
  }

  @Override
  public PlainFileContentLoader get() {
    // Every call makes a new loader, and all loaders from one factory share the same two provider
    // objects.
    return newInstance(httpClientProvider, fileLinkApiProvider);
  }

  public static PlainFileContentLoader_Factory create(Provider<Call.Factory> httpClientProvider,
      Provider<FileLinkApi> fileLinkApiProvider) {
    return new PlainFileContentLoader_Factory(httpClientProvider, fileLinkApiProvider);
  }

  // Takes Provider parameters; the Provider fields are passed straight to this method.
  public static PlainFileContentLoader newInstance(Provider<Call.Factory> httpClient,
      Provider<FileLinkApi> fileLinkApi) {
    return new PlainFileContentLoader(httpClient, fileLinkApi);
  }
}
