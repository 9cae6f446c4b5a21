package com.jallevo.account;

import com.jallevo.utils.CompositeDisposable;

import unnamed.h9c;
import unnamed.pi5;

/**
 * Has no dependencies. The CompositeDisposable comes only from the module, which is asked again on
 * every get().
 */
public final class UserSessionModule_ProvideScopeDisposableFactory implements pi5<CompositeDisposable> {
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

  public static CompositeDisposable provideScopeDisposable(UserSessionModule module) {
    return h9c.e(module.provideScopeDisposable());
  }
}
