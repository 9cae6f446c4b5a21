/*
 * Builds a PCloudAPIClient.Builder from a ConnectionPool and an ExecutorService. The constructor
 * stores both providers. Each get asks the pool provider first and the executor provider second,
 * then passes both values to NetworkingModule.provideApiClientBuilder, which must not return null.
 */
package com.jallevo.networking;

import com.jallevo.networking.client.ConnectionPool;
import com.jallevo.networking.client.PCloudAPIClient;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkingModule_ProvideApiClientBuilderFactory implements Factory<PCloudAPIClient.Builder> {
  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public NetworkingModule_ProvideApiClientBuilderFactory(
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.connectionPoolProvider = connectionPoolProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public PCloudAPIClient.Builder get() {
    // Both providers are resolved on every get, so callers get a new builder per call unless the
    // module or the bound providers reuse objects.
    return provideApiClientBuilder(connectionPoolProvider.get(), executorServiceProvider.get());
  }

  public static NetworkingModule_ProvideApiClientBuilderFactory create(
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new NetworkingModule_ProvideApiClientBuilderFactory(connectionPoolProvider, executorServiceProvider);
  }

  /**
   * Callers that already hold a pool and an executor use this static path and skip the providers;
   * a null result from the module throws here.
   */
  public static PCloudAPIClient.Builder provideApiClientBuilder(ConnectionPool connectionPool,
      ExecutorService executorService) {
    return Preconditions.checkNotNull(NetworkingModule.provideApiClientBuilder(connectionPool, executorService));
  }
}
