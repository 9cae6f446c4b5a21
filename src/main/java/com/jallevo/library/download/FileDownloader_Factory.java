/*
 * Builds FileDownloader instances for Dagger from five providers. get resolves the context, crypto
 * manager, endpoint provider and file-system interactor at call time, while the access-token
 * provider is passed on unresolved so that FileDownloader can read a token for each download. Each
 * get call constructs a new FileDownloader.
 */
package com.jallevo.library.download;

import android.content.Context;

import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.networking.proxy.EndpointProvider;
import com.jallevo.library.utils.FileSystemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<Context> contextProvider;
  private final Provider<String> tokenProvider;
  private final Provider<CryptoManager> cryptoManagerProvider;
  private final Provider<EndpointProvider> endpointProvider;
  private final Provider<FileSystemInteractor> fileSystemInteractorProvider;

  public FileDownloader_Factory(Provider<Context> contextProvider,
      Provider<String> tokenProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider) {  
    // These checks run only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert cryptoManagerProvider != null;
    this.cryptoManagerProvider = cryptoManagerProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert fileSystemInteractorProvider != null;
    this.fileSystemInteractorProvider = fileSystemInteractorProvider;
  }

  @Override
  public FileDownloader get() {  
    // The token argument is the provider itself, matching the Provider<String> parameter of
    // FileDownloader's constructor.
    return new FileDownloader(contextProvider.get(), tokenProvider, cryptoManagerProvider.get(), endpointProvider.get(), fileSystemInteractorProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same providers.
   */
  public static Factory<FileDownloader> create(Provider<Context> contextProvider, Provider<String> tokenProvider, Provider<CryptoManager> cryptoManagerProvider, Provider<EndpointProvider> endpointProvider, Provider<FileSystemInteractor> fileSystemInteractorProvider) {  
    return new FileDownloader_Factory(contextProvider, tokenProvider, cryptoManagerProvider, endpointProvider, fileSystemInteractorProvider);
  }
}
