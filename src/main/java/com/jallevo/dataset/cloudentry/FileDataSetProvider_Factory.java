/*
 * Supplies FileDataSetProvider objects from four providers: the data set loader for rule type R,
 * the set of trigger functions that map a FileDataSetRule to a Flow, the user session coroutine
 * scope, and the subscription manager. On each get() the first three are resolved at once. The
 * subscription manager is passed as its Provider, so the data set provider can look it up later.
 * create() only stores the providers, and newInstance() builds from ready values.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.subscriptions.SubscriptionManager;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileDataSetProvider_Factory<T, R extends FileDataSetRule> implements Factory<FileDataSetProvider<T, R>> {
  private final Provider<DataSetLoader<T, R>> dataSetLoaderProvider;

  private final Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> triggerFactoriesProvider;

  // Resolved once per get(), so each provider built uses whatever scope this Provider returns at
  // that moment.
  private final Provider<CoroutineScope> userSessionScopeProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private FileDataSetProvider_Factory(Provider<DataSetLoader<T, R>> dataSetLoaderProvider,
      Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> triggerFactoriesProvider,
      Provider<CoroutineScope> userSessionScopeProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.triggerFactoriesProvider = triggerFactoriesProvider;
    this.userSessionScopeProvider = userSessionScopeProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public FileDataSetProvider<T, R> get() {
    // Only subscriptionManagerProvider goes in without get(), matching the Provider type of
    // newInstance's last parameter; the other three are resolved in argument order.
    return newInstance(dataSetLoaderProvider.get(), triggerFactoriesProvider.get(), userSessionScopeProvider.get(), subscriptionManagerProvider);
  }

  public static <T, R extends FileDataSetRule> FileDataSetProvider_Factory<T, R> create(
      Provider<DataSetLoader<T, R>> dataSetLoaderProvider,
      Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> triggerFactoriesProvider,
      Provider<CoroutineScope> userSessionScopeProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new FileDataSetProvider_Factory<T, R>(dataSetLoaderProvider, triggerFactoriesProvider, userSessionScopeProvider, subscriptionManagerProvider);
  }

  public static <T, R extends FileDataSetRule> FileDataSetProvider<T, R> newInstance(
      DataSetLoader<T, R> dataSetLoader,
      Set<Function1<FileDataSetRule, Flow<Object>>> triggerFactories, CoroutineScope userSessionScope,
      javax.inject.Provider<SubscriptionManager> subscriptionManager) {
    return new FileDataSetProvider<T, R>(dataSetLoader, triggerFactories, userSessionScope, subscriptionManager);
  }
}
