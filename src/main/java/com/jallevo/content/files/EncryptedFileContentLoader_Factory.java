package com.jallevo.content.files;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds EncryptedFileContentLoader, handing it the crypto manager provider in Provider form.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptedFileContentLoader_Factory implements Factory<EncryptedFileContentLoader> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private EncryptedFileContentLoader_Factory(Provider<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public EncryptedFileContentLoader get() {
    // The provider is not resolved here; newInstance takes it as it is.
    return newInstance(cryptoManagerProvider);
  }

  public static EncryptedFileContentLoader_Factory create(
      Provider<CryptoManager> cryptoManagerProvider) {
    return new EncryptedFileContentLoader_Factory(cryptoManagerProvider);
  }

  public static EncryptedFileContentLoader newInstance(Provider<CryptoManager> cryptoManager) {
    return new EncryptedFileContentLoader(cryptoManager);
  }
}
