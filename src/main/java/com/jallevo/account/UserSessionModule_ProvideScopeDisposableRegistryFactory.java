/*
 * Supplies the DisposableRegistry that UserSessionModule builds over a CompositeDisposable. Each
 * get() takes the disposable from its provider and passes it with the module to the static method.
 */
package com.jallevo.account;

import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.DisposableRegistry;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserSessionModule_ProvideScopeDisposableRegistryFactory implements Factory<DisposableRegistry> {
  private final UserSessionModule module;

  /**
   * Provider of the CompositeDisposable the registry is built over, resolved on each get().
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private UserSessionModule_ProvideScopeDisposableRegistryFactory(UserSessionModule module,
      Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DisposableRegistry get() {
    // The disposable is resolved before the module is called; no registry is cached here.
    return provideScopeDisposableRegistry(module, disposableProvider.get());
  }

  public static UserSessionModule_ProvideScopeDisposableRegistryFactory create(
      UserSessionModule module, Provider<CompositeDisposable> disposableProvider) {
    return new UserSessionModule_ProvideScopeDisposableRegistryFactory(module, disposableProvider);
  }

  /**
   * The resulting registry goes through Preconditions.checkNotNullFromProvides.
   */
  public static DisposableRegistry provideScopeDisposableRegistry(UserSessionModule instance,
      CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(instance.provideScopeDisposableRegistry(disposable));
  }
}
