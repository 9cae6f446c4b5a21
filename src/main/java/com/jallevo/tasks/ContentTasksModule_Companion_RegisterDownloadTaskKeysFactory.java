/*
 * Provides the download task key set to the graph. Both get() and the static method read it from
 * ContentTasksModule.Companion, so each call builds a new set.
 */
package com.jallevo.tasks;

import com.jallevo.task.Data;

import java.util.Set;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContentTasksModule_Companion_RegisterDownloadTaskKeysFactory implements Factory<Set<Data.Key<?>>> {
  @Override
  public Set<Data.Key<?>> get() {
    return registerDownloadTaskKeys();
  }

  public static ContentTasksModule_Companion_RegisterDownloadTaskKeysFactory create() {
    // The factory holds no state, so one instance from InstanceHolder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reads the set from ContentTasksModule.Companion and passes it through Preconditions.checkNotNullFromProvides.
   */
  public static Set<Data.Key<?>> registerDownloadTaskKeys() {
    return Preconditions.checkNotNullFromProvides(ContentTasksModule.Companion.registerDownloadTaskKeys());
  }

  public static final class InstanceHolder {
    static final ContentTasksModule_Companion_RegisterDownloadTaskKeysFactory INSTANCE = new ContentTasksModule_Companion_RegisterDownloadTaskKeysFactory();

    private InstanceHolder() {
    }
  }
}
