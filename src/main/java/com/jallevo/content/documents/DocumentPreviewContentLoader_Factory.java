package com.jallevo.content.documents;

import unnamed.i51;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Builds DocumentPreviewContentLoader from providers rather than from resolved values.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentPreviewContentLoader_Factory implements pi5<DocumentPreviewContentLoader> {
  private final llc<i51.a> httpClientProvider;

  private final llc<DocumentPreviewApi> fileLinkApiProvider;

  private DocumentPreviewContentLoader_Factory(llc<i51.a> httpClientProvider,
      llc<DocumentPreviewApi> fileLinkApiProvider) {
    this.httpClientProvider = httpClientProvider;
    this.fileLinkApiProvider = fileLinkApiProvider;
  }

  @Override
  public DocumentPreviewContentLoader get() {
    // The providers themselves are passed on, so neither the HTTP client nor the API is obtained
    // here.
    return newInstance(httpClientProvider, fileLinkApiProvider);
  }

  public static DocumentPreviewContentLoader_Factory create(llc<i51.a> httpClientProvider,
      llc<DocumentPreviewApi> fileLinkApiProvider) {
    return new DocumentPreviewContentLoader_Factory(httpClientProvider, fileLinkApiProvider);
  }

  // Takes klc-typed providers; the llc fields are passed straight to this method.
  public static DocumentPreviewContentLoader newInstance(klc<i51.a> httpClient,
      klc<DocumentPreviewApi> fileLinkApi) {
    return new DocumentPreviewContentLoader(httpClient, fileLinkApi);
  }
}
