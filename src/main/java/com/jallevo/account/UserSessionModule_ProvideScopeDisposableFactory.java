/*
 * Supplies the CompositeDisposable that UserSessionModule creates with no inputs; each get() calls
 * the module again.
 */
package com.jallevo.account;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserSessionModule_ProvideScopeDisposableFactory implements Factory<CompositeDisposable> {
  private final UserSessionModule module;

  private UserSessionModule_ProvideScopeDisposableFactory(UserSessionModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideScopeDisposable(module);
  }

  public static UserSessionModule_ProvideScopeDisposableFactory create(UserSessionModule module) {
    return new UserSessionModule_ProvideScopeDisposableFactory(module);
  }

  /**
   * What get() delegates to; a null from the module fails here.
   */
  public static CompositeDisposable provideScopeDisposable(UserSessionModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideScopeDisposable());
  }
}
