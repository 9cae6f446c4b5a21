/*
 * Dagger factory for OkHttpClient whose inputs are an Android Context and an ExecutorService.
 * create stores both providers, and get passes their current values to
 * NetworkingModule.Companion.provideOkHttpClient.
 */
package com.jallevo.networking;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Every get resolves the Context and the ExecutorService and builds OkHttpClient through
 * NetworkingModule.Companion; this factory keeps no instance.
 */
public final class NetworkingModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  @Override
  public OkHttpClient get() {
    // The Context is resolved first, then the ExecutorService, matching the module method's
    // parameter order.
    return provideOkHttpClient(contextProvider.get(), executorServiceProvider.get());
  }

  private NetworkingModule_Companion_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.contextProvider = contextProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  /**
   * Keeps the providers unresolved, so no Context or executor is requested until get is called.
   */
  public static NetworkingModule_Companion_ProvideOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<ExecutorService> executorServiceProvider) {
    return new NetworkingModule_Companion_ProvideOkHttpClientFactory(contextProvider, executorServiceProvider);
  }

  /**
   * A null client from the module throws NullPointerException here rather than being injected.
   */
  public static OkHttpClient provideOkHttpClient(Context context, ExecutorService executorService) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideOkHttpClient(context, executorService));
  }
}
