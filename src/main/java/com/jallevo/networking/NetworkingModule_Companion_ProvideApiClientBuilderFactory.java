package com.jallevo.networking;

import com.jallevo.networking.client.ConnectionPool;
import com.jallevo.networking.client.PCloudAPIClient;

import java.util.concurrent.ExecutorService;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Produces a PCloudAPIClient.Builder from a connection pool and an executor service.
 */
public final class NetworkingModule_Companion_ProvideApiClientBuilderFactory implements pi5<PCloudAPIClient.Builder> {
  private final llc<ConnectionPool> connectionPoolProvider;

  private final llc<ExecutorService> executorServiceProvider;

  @Override
  public PCloudAPIClient.Builder get() {
    // Both dependencies are resolved on every get, so each builder uses whatever the providers
    // return at that moment. No builder is kept here.
    return provideApiClientBuilder(connectionPoolProvider.get(), executorServiceProvider.get());
  }

  private NetworkingModule_Companion_ProvideApiClientBuilderFactory(
      llc<ConnectionPool> connectionPoolProvider,
      llc<ExecutorService> executorServiceProvider) {
    this.connectionPoolProvider = connectionPoolProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  public static NetworkingModule_Companion_ProvideApiClientBuilderFactory create(
      llc<ConnectionPool> connectionPoolProvider,
      llc<ExecutorService> executorServiceProvider) {
    return new NetworkingModule_Companion_ProvideApiClientBuilderFactory(connectionPoolProvider, executorServiceProvider);
  }

  public static PCloudAPIClient.Builder provideApiClientBuilder(ConnectionPool connectionPool,
      ExecutorService executorService) {
    return h9c.e(NetworkingModule.Companion.provideApiClientBuilder(connectionPool, executorService));
  }
}
