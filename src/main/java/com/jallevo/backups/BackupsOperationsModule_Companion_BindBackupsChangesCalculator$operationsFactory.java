/*
 * Dagger factory with no dependencies that hands out the BackupStateChangesCalculator from the
 * operations module's companion. create always returns one shared instance. Both get and the
 * static method throw if the companion returns null.
 */
package com.jallevo.backups;

import com.jallevo.subscriptions.BackupStateChangesCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupsOperationsModule_Companion_BindBackupsChangesCalculator$operationsFactory implements Factory<BackupStateChangesCalculator> {
  @Override
  public BackupStateChangesCalculator get() {
    return bindBackupsChangesCalculator$operations();
  }

  public static BackupsOperationsModule_Companion_BindBackupsChangesCalculator$operationsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackupStateChangesCalculator bindBackupsChangesCalculator$operations() {
    return Preconditions.checkNotNull(BackupsOperationsModule.Companion.bindBackupsChangesCalculator$operations());
  }

  /**
   * The holder defers building INSTANCE until create first reads it, and JVM class initialization
   * makes that happen once.
   */
  public static final class InstanceHolder {
    static final BackupsOperationsModule_Companion_BindBackupsChangesCalculator$operationsFactory INSTANCE = new BackupsOperationsModule_Companion_BindBackupsChangesCalculator$operationsFactory();

    private InstanceHolder() {
    }
  }
}
