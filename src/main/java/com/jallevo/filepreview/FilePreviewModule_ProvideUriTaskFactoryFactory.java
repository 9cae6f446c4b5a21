/*
 * Builds a FetchUriTaskFactory from a DocumentCache, a token String and a CryptoManager by calling
 * FilePreviewModule.provideUriTaskFactory. get resolves the cache and crypto manager at once, but
 * passes the token on as a Provider.
 */
package com.jallevo.filepreview;

import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.filepreview.documents.DocumentCache;
import com.jallevo.filepreview.uriprovider.FetchUriTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilePreviewModule_ProvideUriTaskFactoryFactory implements Factory<FetchUriTaskFactory> {
  private final Provider<DocumentCache> documentCacheProvider;

  /**
   * Kept as a Provider and handed on unresolved, so the token is read only when the task factory
   * asks for it.
   */
  private final Provider<String> tokenProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public FilePreviewModule_ProvideUriTaskFactoryFactory(
      Provider<DocumentCache> documentCacheProvider, Provider<String> tokenProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.documentCacheProvider = documentCacheProvider;
    this.tokenProvider = tokenProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public FetchUriTaskFactory get() {
    return provideInstance(documentCacheProvider, tokenProvider, cryptoManagerProvider);
  }

  public static FetchUriTaskFactory provideInstance(Provider<DocumentCache> documentCacheProvider,
      Provider<String> tokenProvider, Provider<CryptoManager> cryptoManagerProvider) {
    // Only documentCacheProvider and cryptoManagerProvider are called here. The module method
    // receives tokenProvider itself, which means a token that changes later can still reach the
    // built factory, depending on how that provider is bound.
    return proxyProvideUriTaskFactory(documentCacheProvider.get(), tokenProvider, cryptoManagerProvider.get());
  }

  public static FilePreviewModule_ProvideUriTaskFactoryFactory create(
      Provider<DocumentCache> documentCacheProvider, Provider<String> tokenProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new FilePreviewModule_ProvideUriTaskFactoryFactory(documentCacheProvider, tokenProvider, cryptoManagerProvider);
  }

  public static FetchUriTaskFactory proxyProvideUriTaskFactory(DocumentCache documentCache,
      Provider<String> tokenProvider, CryptoManager cryptoManager) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // FileUriProvider.
    return Preconditions.checkNotNull(FilePreviewModule.provideUriTaskFactory(documentCache, tokenProvider, cryptoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
