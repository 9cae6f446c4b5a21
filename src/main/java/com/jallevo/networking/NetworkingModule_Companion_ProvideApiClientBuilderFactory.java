/*
 * Dagger factory for PCloudAPIClient.Builder. Each get resolves a ConnectionPool and an
 * ExecutorService from their providers and passes both to
 * NetworkingModule.Companion.provideApiClientBuilder. It returns whatever builder that call makes.
 * The factory keeps neither the dependencies nor the result.
 */
package com.jallevo.networking;

import com.jallevo.networking.client.ConnectionPool;
import com.jallevo.networking.client.PCloudAPIClient;

import java.util.concurrent.ExecutorService;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkingModule_Companion_ProvideApiClientBuilderFactory implements Factory<PCloudAPIClient.Builder> {
  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  @Override
  public PCloudAPIClient.Builder get() {
    // The ConnectionPool is resolved before the ExecutorService, following argument order, and
    // both are fetched again on each call.
    return provideApiClientBuilder(connectionPoolProvider.get(), executorServiceProvider.get());
  }

  private NetworkingModule_Companion_ProvideApiClientBuilderFactory(
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.connectionPoolProvider = connectionPoolProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  public static NetworkingModule_Companion_ProvideApiClientBuilderFactory create(
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new NetworkingModule_Companion_ProvideApiClientBuilderFactory(connectionPoolProvider, executorServiceProvider);
  }

  /**
   * Static path used without a factory instance. A null builder from the module throws
   * NullPointerException here.
   */
  public static PCloudAPIClient.Builder provideApiClientBuilder(ConnectionPool connectionPool,
      ExecutorService executorService) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideApiClientBuilder(connectionPool, executorService));
  }
}
