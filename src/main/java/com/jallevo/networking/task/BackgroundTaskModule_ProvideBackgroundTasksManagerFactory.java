/*
 * Dagger Factory that builds BackgroundTasksManager2 through
 * BackgroundTaskModule.provideBackgroundTasksManager from eleven dependencies. The constructor and
 * create only store providers, so nothing is resolved before get. On get, only the
 * CompositeDisposable is resolved at once; eight dependencies are passed on as Providers, and the
 * account entry and account manager are wrapped in Lazy, so the module decides when, and how
 * often, those are fetched. A null result from the module throws a NullPointerException rather
 * than being returned.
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

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores one provider per dependency and resolves them only inside get.
 */
public final class BackgroundTaskModule_ProvideBackgroundTasksManagerFactory implements Factory<BackgroundTasksManager2> {
  /**
   * The only dependency that get resolves itself before calling the module.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<RxStateHolder<NetworkState>> observerProvider;

  /**
   * Despite the Lazy in its name, this one is passed to the module as a plain Provider and is not
   * wrapped in DoubleCheck.lazy.
   */
  private final Provider<TaskInfoStore> persistenceModelLazyProvider;

  private final Provider<PCBackgroundTask.Factory> taskFactoryProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<PersistentUriTracker> persistentUriTrackerProvider;

  private final Provider<OfflineAccessSettings> offlineAccessSettingsProvider;

  private final Provider<AutoUploadSettings> autoUploadSettingsProvider;

  private final Provider<BackgroundTaskServiceNotifier> notifierProvider;

  /**
   * Wrapped with DoubleCheck.lazy in get, so the module receives a Lazy that fetches the account
   * entry at most once and then returns that cached value.
   */
  private final Provider<AccountEntry> accountEntryLazyProvider;

  /**
   * Wrapped in the same way as the account entry, so the account manager is fetched at most once
   * per Lazy and only when first used.
   */
  private final Provider<AccountManager> accountManagerLazyProvider;

  public BackgroundTaskModule_ProvideBackgroundTasksManagerFactory(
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
    // Only stores the providers; no dependency is created during construction.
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

  @Override
  public BackgroundTasksManager2 get() {
    // A new pair of Lazy wrappers is made on each get, so the cached account entry and account
    // manager belong to the one manager built by that call and are not shared with managers from
    // other calls.
    return provideBackgroundTasksManager(disposableProvider.get(), observerProvider, persistenceModelLazyProvider, taskFactoryProvider, cloudEntryLoaderProvider, persistentUriTrackerProvider, offlineAccessSettingsProvider, autoUploadSettingsProvider, notifierProvider, DoubleCheck.lazy(accountEntryLazyProvider), DoubleCheck.lazy(accountManagerLazyProvider));
  }

  /**
   * Static counterpart of the constructor, wiring in the same eleven providers in the same order.
   */
  public static BackgroundTaskModule_ProvideBackgroundTasksManagerFactory create(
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
    return new BackgroundTaskModule_ProvideBackgroundTasksManagerFactory(disposableProvider, observerProvider, persistenceModelLazyProvider, taskFactoryProvider, cloudEntryLoaderProvider, persistentUriTrackerProvider, offlineAccessSettingsProvider, autoUploadSettingsProvider, notifierProvider, accountEntryLazyProvider, accountManagerLazyProvider);
  }

  /**
   * Static form for callers that already hold a resolved CompositeDisposable and Lazy wrappers;
   * the argument order matches BackgroundTaskModule.provideBackgroundTasksManager.
   */
  public static BackgroundTasksManager2 provideBackgroundTasksManager(
      CompositeDisposable disposable,
      Provider<RxStateHolder<NetworkState>> observerProvider,
      Provider<TaskInfoStore> persistenceModelLazyProvider,
      Provider<PCBackgroundTask.Factory> taskFactoryProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<PersistentUriTracker> persistentUriTrackerProvider,
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider,
      Provider<AutoUploadSettings> autoUploadSettingsProvider,
      Provider<BackgroundTaskServiceNotifier> notifierProvider,
      Lazy<AccountEntry> accountEntryLazyProvider,
      Lazy<AccountManager> accountManagerLazyProvider) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so get never hands out a null manager.
    return Preconditions.checkNotNull(BackgroundTaskModule.provideBackgroundTasksManager(disposable, observerProvider, persistenceModelLazyProvider, taskFactoryProvider, cloudEntryLoaderProvider, persistentUriTrackerProvider, offlineAccessSettingsProvider, autoUploadSettingsProvider, notifierProvider, accountEntryLazyProvider, accountManagerLazyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
