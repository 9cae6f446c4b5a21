/*
 * Produces an ApplicationLockManager by pulling a CompositeDisposable and a
 * DefaultApplicationLockManager from the two providers and handing them to
 * PasscodeModule.provideApplicationLockManager. A null result is rejected with an exception
 * instead of being returned.
 */
package com.jallevo.appnavigation.passcode;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasscodeModule_ProvideApplicationLockManagerFactory implements Factory<ApplicationLockManager> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<DefaultApplicationLockManager> managerProvider;

  public PasscodeModule_ProvideApplicationLockManagerFactory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultApplicationLockManager> managerProvider) {
    this.disposableProvider = disposableProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ApplicationLockManager get() {
    // Each call reads both providers again; any single-instance behaviour depends on how the
    // providers themselves are scoped.
    return provideInstance(disposableProvider, managerProvider);
  }

  public static ApplicationLockManager provideInstance(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultApplicationLockManager> managerProvider) {
    return proxyProvideApplicationLockManager(disposableProvider.get(), managerProvider.get());
  }

  public static PasscodeModule_ProvideApplicationLockManagerFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultApplicationLockManager> managerProvider) {
    return new PasscodeModule_ProvideApplicationLockManagerFactory(disposableProvider, managerProvider);
  }

  /**
   * Takes the manager as Object and casts it to DefaultApplicationLockManager, so a value of
   * another type throws ClassCastException; a null from the module method throws with the given
   * message.
   */
  public static ApplicationLockManager proxyProvideApplicationLockManager(
      CompositeDisposable compositeDisposable, Object defaultApplicationLockManager) {
    return Preconditions.checkNotNull(PasscodeModule.provideApplicationLockManager(compositeDisposable, (DefaultApplicationLockManager) defaultApplicationLockManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
