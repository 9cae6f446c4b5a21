package com.jallevo.content.files;

import com.jallevo.crypto.CryptoManager;

import unnamed.eo4;
import unnamed.llc;
import unnamed.pi5;
import unnamed.q38;

/**
 * Builds EncryptedFileContentLoader, handing it the crypto manager provider in q38 form.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptedFileContentLoader_Factory implements pi5<EncryptedFileContentLoader> {
  private final llc<CryptoManager> cryptoManagerProvider;

  private EncryptedFileContentLoader_Factory(llc<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public EncryptedFileContentLoader get() {
    // The provider is not resolved here; eo4.b converts it to the form newInstance takes.
    return newInstance(eo4.b(cryptoManagerProvider));
  }

  public static EncryptedFileContentLoader_Factory create(
      llc<CryptoManager> cryptoManagerProvider) {
    return new EncryptedFileContentLoader_Factory(cryptoManagerProvider);
  }

  public static EncryptedFileContentLoader newInstance(q38<CryptoManager> cryptoManager) {
    return new EncryptedFileContentLoader(cryptoManager);
  }
}
