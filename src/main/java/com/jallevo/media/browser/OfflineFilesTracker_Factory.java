/*
 * Dagger factory for OfflineFilesTracker. create keeps providers for the set of trigger factories
 * and for the coroutine scope. get resolves both and passes them to newInstance, which calls the
 * tracker's constructor. Each trigger factory in the set is a function from a FileDataSetRule to a
 * Flow.
 */
package com.jallevo.media.browser;

import com.jallevo.dataset.cloudentry.FileDataSetRule;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

public final class OfflineFilesTracker_Factory implements Factory<OfflineFilesTracker> {
  /**
   * Supplies the whole set at once; whoever binds the set decides what it contains.
   */
  private final Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> triggerFactoriesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private OfflineFilesTracker_Factory(
      Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> triggerFactoriesProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.triggerFactoriesProvider = triggerFactoriesProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public OfflineFilesTracker get() {
    // Creates a fresh tracker, with its own delegate, on every call.
    return newInstance(triggerFactoriesProvider.get(), scopeProvider.get());
  }

  public static OfflineFilesTracker_Factory create(
      Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> triggerFactoriesProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new OfflineFilesTracker_Factory(triggerFactoriesProvider, scopeProvider);
  }

  public static OfflineFilesTracker newInstance(
      Set<Function1<FileDataSetRule, Flow<Object>>> triggerFactories, CoroutineScope scope) {
    return new OfflineFilesTracker(triggerFactories, scope);
  }
}
