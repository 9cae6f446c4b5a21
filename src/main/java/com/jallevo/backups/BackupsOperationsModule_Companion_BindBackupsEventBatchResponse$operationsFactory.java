/*
 * Dagger factory with no dependencies that supplies the EventBatchResponse Class bound by the
 * operations module's companion. get delegates to the static method, which rejects a null result
 * through Preconditions.checkNotNull.
 */
package com.jallevo.backups;

import com.jallevo.subscriptions.EventBatchResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupsOperationsModule_Companion_BindBackupsEventBatchResponse$operationsFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
  @Override
  public Class<? extends EventBatchResponse<?>> get() {
    return bindBackupsEventBatchResponse$operations();
  }

  public static BackupsOperationsModule_Companion_BindBackupsEventBatchResponse$operationsFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends EventBatchResponse<?>> bindBackupsEventBatchResponse$operations() {
    return Preconditions.checkNotNull(BackupsOperationsModule.Companion.bindBackupsEventBatchResponse$operations());
  }

  /**
   * JVM class initialization builds INSTANCE once, the first time create reads it, so every caller
   * shares one factory.
   */
  public static final class InstanceHolder {
    static final BackupsOperationsModule_Companion_BindBackupsEventBatchResponse$operationsFactory INSTANCE = new BackupsOperationsModule_Companion_BindBackupsEventBatchResponse$operationsFactory();

    private InstanceHolder() {
    }
  }
}
