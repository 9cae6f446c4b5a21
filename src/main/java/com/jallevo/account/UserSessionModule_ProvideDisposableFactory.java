package com.jallevo.account;

import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;

import unnamed.h9c;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Hands the module the provider itself rather than a resolved CompositeDisposable, so the module
 * decides when, or whether, one is obtained.
 */
public final class UserSessionModule_ProvideDisposableFactory implements pi5<Disposable> {
  private final UserSessionModule module;

  private final llc<CompositeDisposable> implProvider;

  private UserSessionModule_ProvideDisposableFactory(UserSessionModule module,
      llc<CompositeDisposable> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Disposable get() {
    return provideDisposable(module, implProvider);
  }

  public static UserSessionModule_ProvideDisposableFactory create(UserSessionModule module,
      llc<CompositeDisposable> implProvider) {
    return new UserSessionModule_ProvideDisposableFactory(module, implProvider);
  }

  /**
   * The parameter type is klc while the field is llc, so llc must remain usable where klc is
   * expected.
   */
  public static Disposable provideDisposable(UserSessionModule module,
      klc<CompositeDisposable> impl) {
    return h9c.e(module.provideDisposable(impl));
  }
}
