/*
 * Supplies the ApplicationLockManager binding. On each get call it takes a CompositeDisposable and
 * a DefaultApplicationLockManager from their providers. It then builds the result through the
 * static provideApplicationLockManager, which the rest of the graph can also call directly.
 */
package com.jallevo.navigation.passcode;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PasscodeModule_ProvideApplicationLockManagerFactory implements Factory<ApplicationLockManager> {
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Both providers are queried on every get call. Whether the same objects come back each time
   * depends on how those providers are bound, not on this class.
   */
  private final Provider<DefaultApplicationLockManager> managerProvider;

  public PasscodeModule_ProvideApplicationLockManagerFactory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultApplicationLockManager> managerProvider) {
    this.disposableProvider = disposableProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ApplicationLockManager get() {
    return provideApplicationLockManager(disposableProvider.get(), managerProvider.get());
  }

  public static PasscodeModule_ProvideApplicationLockManagerFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultApplicationLockManager> managerProvider) {
    return new PasscodeModule_ProvideApplicationLockManagerFactory(disposableProvider, managerProvider);
  }

  /**
   * Hands both arguments to PasscodeModule.provideApplicationLockManager and returns what Preconditions.checkNotNullFromProvides
   * gives back for that result.
   */
  public static ApplicationLockManager provideApplicationLockManager(
      CompositeDisposable disposable, DefaultApplicationLockManager manager) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null. A null manager therefore fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(PasscodeModule.provideApplicationLockManager(disposable, manager));
  }
}
