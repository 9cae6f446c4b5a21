/*
 * Dagger factory for GooglePickerSessionOperatorImpl, built from an API provider and an HTTP
 * Call.Factory provider. The API is resolved on every get. The HTTP client is handed over
 * unresolved, inside a Lazy, so it is only created when the operator first asks for it.
 */
package com.jallevo.backups;

import dagger.internal.Factory;
import okhttp3.Call;
import dagger.Lazy;
import javax.inject.Provider;

public final class GooglePickerSessionOperatorImpl_Factory implements Factory<GooglePickerSessionOperatorImpl> {
  private final Provider<BackupsOperationsApi> apiProvider;

  private final Provider<Call.Factory> httpClientProvider;

  private GooglePickerSessionOperatorImpl_Factory(Provider<BackupsOperationsApi> apiProvider,
      Provider<Call.Factory> httpClientProvider) {
    this.apiProvider = apiProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public GooglePickerSessionOperatorImpl get() {
    // DoubleCheck.lazy resolves the provider on the first Lazy.get and returns that same client
    // afterwards. Each factory get makes a new Lazy, so every operator caches its own reference.
    return newInstance(apiProvider.get(), dagger.internal.DoubleCheck.lazy(httpClientProvider));
  }

  public static GooglePickerSessionOperatorImpl_Factory create(
      Provider<BackupsOperationsApi> apiProvider, Provider<Call.Factory> httpClientProvider) {
    return new GooglePickerSessionOperatorImpl_Factory(apiProvider, httpClientProvider);
  }

  public static GooglePickerSessionOperatorImpl newInstance(BackupsOperationsApi api,
      Lazy<Call.Factory> httpClient) {
    return new GooglePickerSessionOperatorImpl(api, httpClient);
  }
}
