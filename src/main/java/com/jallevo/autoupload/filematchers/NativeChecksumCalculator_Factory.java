/*
 * Dagger factory building a new NativeChecksumCalculator on each get call from a context and a
 * ChecksumApi provider.
 */
package com.jallevo.autoupload.filematchers;

import android.content.Context;

import com.jallevo.file.ChecksumApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeChecksumCalculator_Factory implements Factory<NativeChecksumCalculator> {
  private final Provider<Context> contextProvider;

  private final Provider<ChecksumApi> apiProvider;

  public NativeChecksumCalculator_Factory(Provider<Context> contextProvider,
      Provider<ChecksumApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  public static NativeChecksumCalculator_Factory create(Provider<Context> contextProvider,
      Provider<ChecksumApi> apiProvider) {
    return new NativeChecksumCalculator_Factory(contextProvider, apiProvider);
  }

  public static NativeChecksumCalculator newInstance(Context context, Provider<ChecksumApi> api) {
    return new NativeChecksumCalculator(context, api);
  }

  @Override
  public NativeChecksumCalculator get() {
    // The ChecksumApi Provider is passed through unresolved, and the calculator resolves it lazily
    // on its first remote request, so get never builds the API client.
    return newInstance(contextProvider.get(), apiProvider);
  }
}
