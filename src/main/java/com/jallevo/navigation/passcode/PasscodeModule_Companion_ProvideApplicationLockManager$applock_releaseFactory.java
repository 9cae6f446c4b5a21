/*
 * Dagger factory that exposes DefaultApplicationLockManager as ApplicationLockManager. Each get
 * resolves a CompositeDisposable and a manager from their providers and passes both to the
 * module's companion method. That method's return value becomes the binding.
 */
package com.jallevo.navigation.passcode;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PasscodeModule_Companion_ProvideApplicationLockManager$applock_releaseFactory implements Factory<ApplicationLockManager> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<DefaultApplicationLockManager> managerProvider;

  private PasscodeModule_Companion_ProvideApplicationLockManager$applock_releaseFactory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultApplicationLockManager> managerProvider) {
    this.disposableProvider = disposableProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ApplicationLockManager get() {
    // The disposable is resolved before the manager, matching the module method's argument order.
    return provideApplicationLockManager$applock_release(disposableProvider.get(), managerProvider.get());
  }

  public static PasscodeModule_Companion_ProvideApplicationLockManager$applock_releaseFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DefaultApplicationLockManager> managerProvider) {
    return new PasscodeModule_Companion_ProvideApplicationLockManager$applock_releaseFactory(disposableProvider, managerProvider);
  }

  public static ApplicationLockManager provideApplicationLockManager$applock_release(
      CompositeDisposable disposable, DefaultApplicationLockManager manager) {
    // A null result from the module method is rejected by checkNotNullFromProvides with a
    // NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(PasscodeModule.Companion.provideApplicationLockManager$applock_release(disposable, manager));
  }
}
