package com.jallevo.networking;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import unnamed.h9c;
import unnamed.i4b;
import unnamed.llc;
import unnamed.pi5;

/**
 * Every get resolves the Context and the ExecutorService and builds i4b through
 * NetworkingModule.Companion; this factory keeps no instance.
 */
public final class NetworkingModule_Companion_ProvideOkHttpClientFactory implements pi5<i4b> {
  private final llc<Context> contextProvider;

  private final llc<ExecutorService> executorServiceProvider;

  @Override
  public i4b get() {
    return provideOkHttpClient(contextProvider.get(), executorServiceProvider.get());
  }

  private NetworkingModule_Companion_ProvideOkHttpClientFactory(llc<Context> contextProvider,
      llc<ExecutorService> executorServiceProvider) {
    this.contextProvider = contextProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  public static NetworkingModule_Companion_ProvideOkHttpClientFactory create(
      llc<Context> contextProvider, llc<ExecutorService> executorServiceProvider) {
    return new NetworkingModule_Companion_ProvideOkHttpClientFactory(contextProvider, executorServiceProvider);
  }

  public static i4b provideOkHttpClient(Context context, ExecutorService executorService) {
    return h9c.e(NetworkingModule.Companion.provideOkHttpClient(context, executorService));
  }
}
