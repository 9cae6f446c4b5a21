/*
 * Supplies an ApplicationIdleWatcher to Dagger by asking the ApplicationModule to build one from
 * an ApplicationStateProvider. Each get() call resolves the state provider anew and delegates to
 * the module, rejecting a null result.
 */
package com.jallevo.library.graph;

import com.jallevo.library.ApplicationIdleWatcher;
import com.jallevo.ApplicationStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationIdleWatcherFactory implements Factory<ApplicationIdleWatcher> {
  private final ApplicationModule module;

  private final Provider<ApplicationStateProvider> applicationStateProvider;

  public ApplicationModule_ProvideApplicationIdleWatcherFactory(
      ApplicationModule module, Provider<ApplicationStateProvider> applicationStateProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise null arguments are stored
    // and fail later, inside get().
    assert module != null;
    this.module = module;
    assert applicationStateProvider != null;
    this.applicationStateProvider = applicationStateProvider;
  }

  @Override
  public ApplicationIdleWatcher get() {
    // A null from the module is rejected here with this message instead of being handed to the
    // injector.
    return Preconditions.checkNotNull(
        module.provideApplicationIdleWatcher(applicationStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationIdleWatcher> create(
      ApplicationModule module, Provider<ApplicationStateProvider> applicationStateProvider) {
    return new ApplicationModule_ProvideApplicationIdleWatcherFactory(module, applicationStateProvider);
  }

  /** Proxies {@link ApplicationModule#provideApplicationIdleWatcher(ApplicationStateProvider)}. */
  public static ApplicationIdleWatcher proxyProvideApplicationIdleWatcher(
      ApplicationModule instance, ApplicationStateProvider applicationStateProvider) {
    // Calls the module directly with an already resolved state provider, without the null check
    // that get() applies.
    return instance.provideApplicationIdleWatcher(applicationStateProvider);
  }
}
