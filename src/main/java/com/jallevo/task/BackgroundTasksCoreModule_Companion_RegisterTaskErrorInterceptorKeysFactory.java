/*
 * Dagger factory, taking no inputs, for a set of Data.Key entries supplied by
 * BackgroundTasksCoreModule.Companion. create returns the one instance held in InstanceHolder, and
 * each get calls the module method again, throwing a NullPointerException if it returns null.
 */
package com.jallevo.task;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundTasksCoreModule_Companion_RegisterTaskErrorInterceptorKeysFactory implements Factory<Set<Data.Key<?>>> {
  @Override
  public Set<Data.Key<?>> get() {
    return registerTaskErrorInterceptorKeys();
  }

  public static BackgroundTasksCoreModule_Companion_RegisterTaskErrorInterceptorKeysFactory create(
      ) {
    // Stateless, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Set<Data.Key<?>> registerTaskErrorInterceptorKeys() {
    return Preconditions.checkNotNullFromProvides(BackgroundTasksCoreModule.Companion.registerTaskErrorInterceptorKeys());
  }

  public static final class InstanceHolder {
    static final BackgroundTasksCoreModule_Companion_RegisterTaskErrorInterceptorKeysFactory INSTANCE = new BackgroundTasksCoreModule_Companion_RegisterTaskErrorInterceptorKeysFactory();

    private InstanceHolder() {
    }
  }
}
