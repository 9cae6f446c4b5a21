/*
 * Factory that builds DocumentPreviewContentLoader from a provider of an OkHttp Call.Factory and a
 * provider of DocumentPreviewApi. Unlike a factory that resolves its inputs, get() hands the
 * providers themselves to the constructor, so neither the HTTP client nor the API is created when
 * the loader is built.
 */
package com.jallevo.content.documents;

import okhttp3.Call;
import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentPreviewContentLoader_Factory implements Factory<DocumentPreviewContentLoader> {
  private final Provider<Call.Factory> httpClientProvider;

  private final Provider<DocumentPreviewApi> fileLinkApiProvider;

  private DocumentPreviewContentLoader_Factory(Provider<Call.Factory> httpClientProvider,
      Provider<DocumentPreviewApi> fileLinkApiProvider) {
    this.httpClientProvider = httpClientProvider;
    this.fileLinkApiProvider = fileLinkApiProvider;
  }

  @Override
  public DocumentPreviewContentLoader get() {
    // Each call constructs a new loader, and every loader this factory creates shares the same two
    // provider objects.
    return newInstance(httpClientProvider, fileLinkApiProvider);
  }

  public static DocumentPreviewContentLoader_Factory create(Provider<Call.Factory> httpClientProvider,
      Provider<DocumentPreviewApi> fileLinkApiProvider) {
    return new DocumentPreviewContentLoader_Factory(httpClientProvider, fileLinkApiProvider);
  }

  // Takes Provider parameters; the Provider fields are passed straight to this method.
  public static DocumentPreviewContentLoader newInstance(Provider<Call.Factory> httpClient,
      Provider<DocumentPreviewApi> fileLinkApi) {
    return new DocumentPreviewContentLoader(httpClient, fileLinkApi);
  }
}
