/*
 * Supplies FilesMediaBrowserTracker instances to Dagger from a provider of trigger-factory sets
 * and a provider of coroutine scopes. newInstance calls the two-argument constructor. Trackers
 * built here therefore always use the default id-to-rule mapping, never a custom mapper.
 */
package com.jallevo.media.browser;

import com.jallevo.dataset.cloudentry.FileDataSetRule;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

public final class FilesMediaBrowserTracker_Factory implements Factory<FilesMediaBrowserTracker> {
  private final Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> triggerFactoriesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private FilesMediaBrowserTracker_Factory(
      Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> triggerFactoriesProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.triggerFactoriesProvider = triggerFactoriesProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FilesMediaBrowserTracker get() {
    // Both providers are resolved on each get(). Every call builds a separate tracker with its own
    // delegate and its own subscriptions, so listeners registered on one tracker are not seen by
    // another.
    return newInstance(triggerFactoriesProvider.get(), scopeProvider.get());
  }

  public static FilesMediaBrowserTracker_Factory create(
      Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> triggerFactoriesProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new FilesMediaBrowserTracker_Factory(triggerFactoriesProvider, scopeProvider);
  }

  public static FilesMediaBrowserTracker newInstance(
      Set<Function1<FileDataSetRule, Flow<Object>>> triggerFactories, CoroutineScope scope) {
    return new FilesMediaBrowserTracker(triggerFactories, scope);
  }
}
