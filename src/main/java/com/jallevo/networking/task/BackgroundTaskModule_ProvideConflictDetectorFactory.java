/*
 * Dagger factory that supplies a ConflictDetector by passing the provided PCDatabase to
 * BackgroundTaskModule.provideConflictDetector. Both get and the static provideInstance resolve
 * the database provider on every call, so this class caches no instance. The create method only
 * builds the factory, while proxyProvideConflictDetector calls the module directly.
 */
package com.jallevo.networking.task;

import com.jallevo.database.PCDatabase;
import com.jallevo.networking.task.upload.CryptoUploadTask.ConflictDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundTaskModule_ProvideConflictDetectorFactory implements Factory<ConflictDetector> {
  private final Provider<PCDatabase> databaseProvider;

  public BackgroundTaskModule_ProvideConflictDetectorFactory(Provider<PCDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConflictDetector get() {
    return provideInstance(databaseProvider);
  }

  public static ConflictDetector provideInstance(Provider<PCDatabase> databaseProvider) {
    return proxyProvideConflictDetector(databaseProvider.get());
  }

  public static BackgroundTaskModule_ProvideConflictDetectorFactory create(Provider<PCDatabase> databaseProvider) {
    return new BackgroundTaskModule_ProvideConflictDetectorFactory(databaseProvider);
  }

  public static ConflictDetector proxyProvideConflictDetector(PCDatabase database) {
    // Fails with NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNull(BackgroundTaskModule.provideConflictDetector(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
