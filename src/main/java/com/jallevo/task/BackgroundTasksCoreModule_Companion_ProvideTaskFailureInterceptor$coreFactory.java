package com.jallevo.task;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that produces the single TaskFailureInterceptor from the whole contributed set of
 * interceptors, through BackgroundTasksCoreModule.Companion, resolving the set on every get.
 */
public final class BackgroundTasksCoreModule_Companion_ProvideTaskFailureInterceptor$coreFactory implements Factory<TaskFailureInterceptor> {
  /**
   * Input and output share the element type, so this combined interceptor must not itself be
   * contributed into the set it reads, or Dagger reports a dependency cycle.
   */
  private final Provider<Set<TaskFailureInterceptor>> interceptorsProvider;

  private BackgroundTasksCoreModule_Companion_ProvideTaskFailureInterceptor$coreFactory(
      Provider<Set<TaskFailureInterceptor>> interceptorsProvider) {
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public TaskFailureInterceptor get() {
    return provideTaskFailureInterceptor$core(interceptorsProvider.get());
  }

  public static BackgroundTasksCoreModule_Companion_ProvideTaskFailureInterceptor$coreFactory create(
      Provider<Set<TaskFailureInterceptor>> interceptorsProvider) {
    return new BackgroundTasksCoreModule_Companion_ProvideTaskFailureInterceptor$coreFactory(interceptorsProvider);
  }

  public static TaskFailureInterceptor provideTaskFailureInterceptor$core(
      Set<TaskFailureInterceptor> interceptors) {
    // A null result from the module method throws a NullPointerException here instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksCoreModule.Companion.provideTaskFailureInterceptor$core(interceptors));
  }
}
