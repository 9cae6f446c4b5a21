/*
 * Dagger factory for the background tasks CoroutineScope, which
 * BackgroundTasksCoreModule.Companion builds from a CompositeDisposable. Each get asks the
 * disposable provider afresh and delegates to the module method, so scoping of the result depends
 * on the component binding.
 */
package com.jallevo.task;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundTasksCoreModule_Companion_ProvideBackgroundTasksScope$coreFactory implements Factory<CoroutineScope> {
  private final Provider<CompositeDisposable> disposableProvider;

  private BackgroundTasksCoreModule_Companion_ProvideBackgroundTasksScope$coreFactory(
      Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideBackgroundTasksScope$core(disposableProvider.get());
  }

  public static BackgroundTasksCoreModule_Companion_ProvideBackgroundTasksScope$coreFactory create(
      Provider<CompositeDisposable> disposableProvider) {
    return new BackgroundTasksCoreModule_Companion_ProvideBackgroundTasksScope$coreFactory(disposableProvider);
  }

  public static CoroutineScope provideBackgroundTasksScope$core(
      CompositeDisposable disposable) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing scope fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(BackgroundTasksCoreModule.Companion.provideBackgroundTasksScope$core(disposable));
  }
}
