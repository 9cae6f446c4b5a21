/*
 * Dagger members injector that fills the three public fields of BackgroundTasksService.
 * injectMembers resolves each provider once per call, in the order manager, composite, notifier,
 * and assigns each result through the matching static setter. The static setters also let other
 * generated code set a single field directly. The setters are plain assignments, so injecting the
 * same instance again overwrites its fields with newly provided values.
 */
package com.jallevo.networking.task;

import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.utils.CompositeDisposable;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BackgroundTasksService_MembersInjector implements MembersInjector<BackgroundTasksService> {
  private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public BackgroundTasksService_MembersInjector(
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  /**
   * Does the same as the constructor, with the three providers in the same order.
   */
  public static MembersInjector<BackgroundTasksService> create(
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new BackgroundTasksService_MembersInjector(backgroundTasksManagerProvider, compositeDisposableProvider, statusBarNotifierProvider);
  }

  public static void injectBackgroundTasksManager(BackgroundTasksService instance,
      BackgroundTasksManager2 backgroundTasksManager) {
    instance.backgroundTasksManager = backgroundTasksManager;
  }

  public static void injectCompositeDisposable(BackgroundTasksService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectStatusBarNotifier(BackgroundTasksService instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }

  /**
   * Each call resolves all three providers again, so whether the values are shared depends on the
   * providers, not on this injector.
   */
  @Override
  public void injectMembers(BackgroundTasksService instance) {
    injectBackgroundTasksManager(instance, backgroundTasksManagerProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }
}
