/*
 * Dagger factory that builds a DefaultTaskStateResolver. Each get() passes the monitor from its
 * single provider to the constructor.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultTaskStateResolver_Factory implements Factory<DefaultTaskStateResolver> {
  private final Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider;

  private DefaultTaskStateResolver_Factory(Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider) {
    this.compositeConstraintMonitorProvider = compositeConstraintMonitorProvider;
  }

  @Override
  public DefaultTaskStateResolver get() {
    // Fetches the monitor from the provider on every call. Whether that monitor is shared depends
    // on its binding.
    return newInstance(compositeConstraintMonitorProvider.get());
  }

  public static DefaultTaskStateResolver_Factory create(
      Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider) {
    // Only stores the provider; the provider is first called by get().
    return new DefaultTaskStateResolver_Factory(compositeConstraintMonitorProvider);
  }

  /**
   * Builds a resolver directly from an existing monitor, without a provider.
   */
  public static DefaultTaskStateResolver newInstance(CompositeConstraintMonitor compositeConstraintMonitor) {
    return new DefaultTaskStateResolver(compositeConstraintMonitor);
  }
}
