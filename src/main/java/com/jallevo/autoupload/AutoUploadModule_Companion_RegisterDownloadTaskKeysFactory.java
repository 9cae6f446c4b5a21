/*
 * Supplies a set of task Data keys from the module companion and rejects null. It takes no inputs,
 * so create() hands out one shared instance from InstanceHolder.
 */
package com.jallevo.autoupload;

import com.jallevo.task.Data;

import java.util.Set;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AutoUploadModule_Companion_RegisterDownloadTaskKeysFactory implements Factory<Set<Data.Key<?>>> {
  @Override
  public Set<Data.Key<?>> get() {
    return registerDownloadTaskKeys();
  }

  public static AutoUploadModule_Companion_RegisterDownloadTaskKeysFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point used by get(), so both paths share the same null check.
   */
  public static Set<Data.Key<?>> registerDownloadTaskKeys() {
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.Companion.registerDownloadTaskKeys());
  }

  public static final class InstanceHolder {
    static final AutoUploadModule_Companion_RegisterDownloadTaskKeysFactory INSTANCE = new AutoUploadModule_Companion_RegisterDownloadTaskKeysFactory();

    private InstanceHolder() {
    }
  }
}
