/*
 * Dagger factory for the offline access constraint set that reads the set from the module
 * companion, null-checks it and serves it as a stateless singleton factory.
 */
package com.jallevo.task;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineTasksModule_Companion_ProvideOfflineAccessConstraints$offline_accessFactory implements Factory<Set<Constraint>> {
  @Override
  public Set<Constraint> get() {
    return provideOfflineAccessConstraints$offline_access();
  }

  public static OfflineTasksModule_Companion_ProvideOfflineAccessConstraints$offline_accessFactory create(
      ) {
    // The factory holds no state, so one lazily created holder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Set<Constraint> provideOfflineAccessConstraints$offline_access() {
    // checkNotNull fails at once if the companion ever returned null, rather than injecting null.
    return Preconditions.checkNotNull(OfflineTasksModule.Companion.provideOfflineAccessConstraints$offline_access());
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and class loading
   * makes that initialization thread safe.
   */
  public static final class InstanceHolder {
    static final OfflineTasksModule_Companion_ProvideOfflineAccessConstraints$offline_accessFactory INSTANCE = new OfflineTasksModule_Companion_ProvideOfflineAccessConstraints$offline_accessFactory();

    private InstanceHolder() {
    }
  }
}
