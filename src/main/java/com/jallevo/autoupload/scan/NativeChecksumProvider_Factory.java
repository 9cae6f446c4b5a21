/*
 * Builds NativeChecksumProvider instances for Dagger. Each get call resolves the Context at once
 * but passes the ChecksumApi provider wrapped by DoubleCheck.lazy. The API object is therefore
 * fetched only when the provider first asks for it, and later calls reuse it.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NativeChecksumProvider_Factory implements Factory<NativeChecksumProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ChecksumApi> apiProvider;

  private NativeChecksumProvider_Factory(Provider<Context> contextProvider,
      Provider<ChecksumApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public NativeChecksumProvider get() {
    return newInstance(contextProvider.get(), apiProvider);
  }

  public static NativeChecksumProvider_Factory create(Provider<Context> contextProvider,
      Provider<ChecksumApi> apiProvider) {
    return new NativeChecksumProvider_Factory(contextProvider, apiProvider);
  }

  public static NativeChecksumProvider newInstance(Context context,
      javax.inject.Provider<ChecksumApi> api) {
    // Each call makes a new Lazy, so the cached API object belongs to that one provider instance
    // and is not shared between instances.
    return new NativeChecksumProvider(context, DoubleCheck.lazy(api));
  }
}
