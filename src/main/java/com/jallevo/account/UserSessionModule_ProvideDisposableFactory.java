/*
 * Supplies a Disposable from UserSessionModule, handing the module a lazy handle to the
 * CompositeDisposable instead of a resolved instance.
 */
package com.jallevo.account;

import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserSessionModule_ProvideDisposableFactory implements Factory<Disposable> {
  private final UserSessionModule module;

  private final Provider<CompositeDisposable> implProvider;

  private UserSessionModule_ProvideDisposableFactory(UserSessionModule module,
      Provider<CompositeDisposable> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Disposable get() {
    // The provider itself is passed on, not a value from it.
    return provideDisposable(module, implProvider);
  }

  public static UserSessionModule_ProvideDisposableFactory create(UserSessionModule module,
      Provider<CompositeDisposable> implProvider) {
    return new UserSessionModule_ProvideDisposableFactory(module, implProvider);
  }

  /**
   * The parameter and the field are both Provider.
   */
  public static Disposable provideDisposable(UserSessionModule module,
      Provider<CompositeDisposable> impl) {
    // DoubleCheck.lazy wraps the provider so it is resolved only on the handle's first get and
    // then cached; if the module never calls it, no CompositeDisposable is requested.
    return Preconditions.checkNotNullFromProvides(module.provideDisposable(dagger.internal.DoubleCheck.lazy(impl)));
  }
}
