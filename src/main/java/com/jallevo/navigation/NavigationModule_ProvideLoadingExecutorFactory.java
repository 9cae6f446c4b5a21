/*
 * Supplies the ExecutorService from NavigationModule.provideLoadingExecutor and checks that it is
 * non-null.
 */
package com.jallevo.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class NavigationModule_ProvideLoadingExecutorFactory implements Factory<ExecutorService> {
  /**
   * One factory instance is shared, since get() keeps no state.
   */
  private static final NavigationModule_ProvideLoadingExecutorFactory INSTANCE = new NavigationModule_ProvideLoadingExecutorFactory();

  @Override
  public ExecutorService get() {
    return provideInstance();
  }

  public static ExecutorService provideInstance() {
    return proxyProvideLoadingExecutor();
  }

  public static NavigationModule_ProvideLoadingExecutorFactory create() {
    return INSTANCE;
  }

  public static ExecutorService proxyProvideLoadingExecutor() {
    // Calls the module method on every get(), with no caching here; a null result throws with this
    // message instead of being handed on.
    return Preconditions.checkNotNull(NavigationModule.provideLoadingExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
