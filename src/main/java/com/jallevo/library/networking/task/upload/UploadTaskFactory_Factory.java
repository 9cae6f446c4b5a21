/*
 * Dagger factory that builds UploadTaskFactory. The crypto manager, token and context providers
 * are passed on unchanged. The database and conflict detector are resolved once on each get call.
 */
package com.jallevo.library.networking.task.upload;

import android.content.Context;

import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.database.PCDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadTaskFactory_Factory implements Factory<UploadTaskFactory> {
  private final Provider<CryptoManager> cryptoManagerProvider;
  private final Provider<String> tokenProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PCDatabase> databaseProvider;
  private final Provider<CryptoUploadTask.ConflictDetector> conflictDetectorProvider;

  public UploadTaskFactory_Factory(Provider<CryptoManager> cryptoManagerProvider, Provider<String> tokenProvider, Provider<Context> contextProvider, Provider<PCDatabase> databaseProvider, Provider<CryptoUploadTask.ConflictDetector> conflictDetectorProvider) {  
    // These assert statements check only when assertions are enabled; otherwise a null provider is
    // stored and fails later in get.
    assert cryptoManagerProvider != null;
    this.cryptoManagerProvider = cryptoManagerProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert conflictDetectorProvider != null;
    this.conflictDetectorProvider = conflictDetectorProvider;
  }

  @Override 
  public UploadTaskFactory get() {  
    // Each call builds a new UploadTaskFactory. The database and detector are taken from their
    // providers now, while the other three stay providers and resolve later for each task.
    return new UploadTaskFactory(cryptoManagerProvider, tokenProvider, contextProvider, databaseProvider.get(), conflictDetectorProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<UploadTaskFactory> create(Provider<CryptoManager> cryptoManagerProvider, Provider<String> tokenProvider, Provider<Context> contextProvider, Provider<PCDatabase> databaseProvider, Provider<CryptoUploadTask.ConflictDetector> conflictDetectorProvider) {  
      return new UploadTaskFactory_Factory(cryptoManagerProvider, tokenProvider, contextProvider, databaseProvider, conflictDetectorProvider);
  }
}
