package com.jallevo.content.files;

import unnamed.i51;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Builds PlainFileContentLoader from providers rather than from resolved values.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlainFileContentLoader_Factory implements pi5<PlainFileContentLoader> {
  private final llc<i51.a> httpClientProvider;

  private final llc<FileLinkApi> fileLinkApiProvider;

  private PlainFileContentLoader_Factory(llc<i51.a> httpClientProvider,
      llc<FileLinkApi> fileLinkApiProvider) {
    this.httpClientProvider = httpClientProvider;
    this.fileLinkApiProvider = fileLinkApiProvider;
  }

  @Override
  public PlainFileContentLoader get() {
    // The providers themselves are passed on, so neither the HTTP client nor the API is obtained
    // here.
    return newInstance(httpClientProvider, fileLinkApiProvider);
  }

  public static PlainFileContentLoader_Factory create(llc<i51.a> httpClientProvider,
      llc<FileLinkApi> fileLinkApiProvider) {
    return new PlainFileContentLoader_Factory(httpClientProvider, fileLinkApiProvider);
  }

  // Takes klc-typed providers; the llc fields are passed straight to this method.
  public static PlainFileContentLoader newInstance(klc<i51.a> httpClient,
      klc<FileLinkApi> fileLinkApi) {
    return new PlainFileContentLoader(httpClient, fileLinkApi);
  }
}
