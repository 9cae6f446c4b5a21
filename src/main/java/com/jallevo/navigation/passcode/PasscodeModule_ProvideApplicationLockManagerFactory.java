package com.jallevo.navigation.passcode;

import com.jallevo.utils.CompositeDisposable;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Builds the ApplicationLockManager from a CompositeDisposable and a
 * DefaultApplicationLockManager. Both providers are asked again on every get(), and no result is
 * kept here.
 */
public final class PasscodeModule_ProvideApplicationLockManagerFactory implements gv3<ApplicationLockManager> {
  private final mv3<CompositeDisposable> disposableProvider;

  private final mv3<DefaultApplicationLockManager> managerProvider;

  public PasscodeModule_ProvideApplicationLockManagerFactory(
      mv3<CompositeDisposable> disposableProvider,
      mv3<DefaultApplicationLockManager> managerProvider) {
    this.disposableProvider = disposableProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ApplicationLockManager get() {
    return provideApplicationLockManager(disposableProvider.get(), managerProvider.get());
  }

  public static PasscodeModule_ProvideApplicationLockManagerFactory create(
      mv3<CompositeDisposable> disposableProvider,
      mv3<DefaultApplicationLockManager> managerProvider) {
    return new PasscodeModule_ProvideApplicationLockManagerFactory(disposableProvider, managerProvider);
  }

  /**
   * Hands both arguments to PasscodeModule.provideApplicationLockManager and returns what jv3.e
   * gives back for that result.
   */
  public static ApplicationLockManager provideApplicationLockManager(
      CompositeDisposable disposable, DefaultApplicationLockManager manager) {
    return jv3.e(PasscodeModule.provideApplicationLockManager(disposable, manager));
  }
}
