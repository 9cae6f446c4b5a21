/*
 * Dagger factory that builds OverQuotaConstraintMonitor from a UserManager and a session
 * CoroutineScope, resolving both providers and constructing a new monitor on every get.
 */
package com.jallevo.task;

import com.jallevo.user.UserManager;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OverQuotaConstraintMonitor_Factory implements Factory<OverQuotaConstraintMonitor> {
  private final Provider<UserManager> userManagerProvider;

  /**
   * Scope handed to the monitor, which is built from whatever scope the provider supplies.
   */
  private final Provider<CoroutineScope> sessionScopeProvider;

  private OverQuotaConstraintMonitor_Factory(Provider<UserManager> userManagerProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sessionScopeProvider = sessionScopeProvider;
  }

  @Override
  public OverQuotaConstraintMonitor get() {
    // The user manager is resolved before the scope, and the two are passed in constructor order.
    return newInstance(userManagerProvider.get(), sessionScopeProvider.get());
  }

  public static OverQuotaConstraintMonitor_Factory create(
      Provider<UserManager> userManagerProvider, Provider<CoroutineScope> sessionScopeProvider) {
    return new OverQuotaConstraintMonitor_Factory(userManagerProvider, sessionScopeProvider);
  }

  /**
   * Builds the monitor straight from instances, for callers that already hold both dependencies.
   */
  public static OverQuotaConstraintMonitor newInstance(UserManager userManager,
      CoroutineScope sessionScope) {
    return new OverQuotaConstraintMonitor(userManager, sessionScope);
  }
}
