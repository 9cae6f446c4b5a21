/*
 * Dagger factory that builds a BackgroundTasksManager2 through the companion module method. It
 * holds eleven providers, but on each get() it resolves only the CompositeDisposable right away.
 * It passes eight providers through unresolved, so the manager can fetch those values later, and
 * wraps the two account providers in DoubleCheck lazies. The module's result is null-checked
 * before it is returned, so a null from the module fails at injection time rather than at first
 * use.
 */
package com.jallevo.networking.task;

import com.jallevo.PersistentUriTracker;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.networking.NetworkState;
import com.jallevo.settings.AutoUploadSettings;
import com.jallevo.settings.OfflineAccessSettings;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.state.RxStateHolder;

import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundTaskModule_Companion_ProvideBackgroundTasksManagerFactory implements Factory<BackgroundTasksManager2> {
  /**
   * Resolved on every get(); the other ten providers are handed on without being resolved.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<RxStateHolder<NetworkState>> observerProvider;

  private final Provider<TaskInfoStore> persistenceModelLazyProvider;

  private final Provider<PCBackgroundTask.Factory> taskFactoryProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<PersistentUriTracker> persistentUriTrackerProvider;

  private final Provider<OfflineAccessSettings> offlineAccessSettingsProvider;

  private final Provider<AutoUploadSettings> autoUploadSettingsProvider;

  private final Provider<BackgroundTaskServiceNotifier> notifierProvider;

  /**
   * Wrapped in a DoubleCheck lazy on each get(), so the account entry is fetched only when first
   * asked for, and at most once through that lazy.
   */
  private final Provider<AccountEntry> accountEntryLazyProvider;

  private final Provider<AccountManager> accountManagerLazyProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so building the factory has
   * no effect on the graph.
   */
  public BackgroundTaskModule_Companion_ProvideBackgroundTasksManagerFactory(Provider<CompositeDisposable> disposableProvider, Provider<RxStateHolder<NetworkState>> observerProvider, Provider<TaskInfoStore> persistenceModelLazyProvider, Provider<PCBackgroundTask.Factory> taskFactoryProvider, Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider, Provider<PersistentUriTracker> persistentUriTrackerProvider, Provider<OfflineAccessSettings> offlineAccessSettingsProvider, Provider<AutoUploadSettings> autoUploadSettingsProvider, Provider<BackgroundTaskServiceNotifier> notifierProvider, Provider<AccountEntry> accountEntryLazyProvider, Provider<AccountManager> accountManagerLazyProvider) {
    this.disposableProvider = disposableProvider;
    this.observerProvider = observerProvider;
    this.persistenceModelLazyProvider = persistenceModelLazyProvider;
    this.taskFactoryProvider = taskFactoryProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.persistentUriTrackerProvider = persistentUriTrackerProvider;
    this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
    this.autoUploadSettingsProvider = autoUploadSettingsProvider;
    this.notifierProvider = notifierProvider;
    this.accountEntryLazyProvider = accountEntryLazyProvider;
    this.accountManagerLazyProvider = accountManagerLazyProvider;
  }

  /**
   * Static entry point that does the same as the constructor, with the same eleven providers in
   * the same order.
   */
  public static BackgroundTaskModule_Companion_ProvideBackgroundTasksManagerFactory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<RxStateHolder<NetworkState>> observerProvider,
      Provider<TaskInfoStore> persistenceModelLazyProvider,
      Provider<PCBackgroundTask.Factory> taskFactoryProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<PersistentUriTracker> persistentUriTrackerProvider,
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider,
      Provider<AutoUploadSettings> autoUploadSettingsProvider,
      Provider<BackgroundTaskServiceNotifier> notifierProvider,
      Provider<AccountEntry> accountEntryLazyProvider,
      Provider<AccountManager> accountManagerLazyProvider) {
    return new BackgroundTaskModule_Companion_ProvideBackgroundTasksManagerFactory(disposableProvider, observerProvider, persistenceModelLazyProvider, taskFactoryProvider, cloudEntryLoaderProvider, persistentUriTrackerProvider, offlineAccessSettingsProvider, autoUploadSettingsProvider, notifierProvider, accountEntryLazyProvider, accountManagerLazyProvider);
  }

  /**
   * Static path that forwards to the module and throws through Preconditions.checkNotNull if the
   * module returns null. A caller that already holds a disposable and the two lazies can use it
   * without a factory instance.
   */
  public static BackgroundTasksManager2 provideBackgroundTasksManager(
      CompositeDisposable disposable, Provider<RxStateHolder<NetworkState>> observer,
      Provider<TaskInfoStore> persistenceModelLazy, Provider<PCBackgroundTask.Factory> taskFactory,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoader,
      Provider<PersistentUriTracker> persistentUriTracker,
      Provider<OfflineAccessSettings> offlineAccessSettings,
      Provider<AutoUploadSettings> autoUploadSettings,
      Provider<BackgroundTaskServiceNotifier> notifier, dagger.Lazy<AccountEntry> accountEntryLazy,
      dagger.Lazy<AccountManager> accountManagerLazy) {
    return Preconditions.checkNotNull(BackgroundTaskModule.Companion.provideBackgroundTasksManager(disposable, observer, persistenceModelLazy, taskFactory, cloudEntryLoader, persistentUriTracker, offlineAccessSettings, autoUploadSettings, notifier, accountEntryLazy, accountManagerLazy));
  }

  /**
   * Each call asks the module for a manager again; this factory caches nothing, so any
   * single-instance scoping has to come from the component that uses it.
   */
  @Override
  public BackgroundTasksManager2 get() {
    return provideBackgroundTasksManager(disposableProvider.get(), observerProvider, persistenceModelLazyProvider, taskFactoryProvider, cloudEntryLoaderProvider, persistentUriTrackerProvider, offlineAccessSettingsProvider, autoUploadSettingsProvider, notifierProvider, dagger.internal.DoubleCheck.lazy(accountEntryLazyProvider), dagger.internal.DoubleCheck.lazy(accountManagerLazyProvider));
  }
}
