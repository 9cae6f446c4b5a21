/*
 * Dagger members injector that fills the ViewModelProvider.Factory and BackgroundTasksManager2
 * fields of a TaskMonitorPagerFragment. injectMembers asks each Provider for a value and writes it
 * into the fragment, the factory first and then the manager. The static inject methods assign one
 * field directly. They write the fragment's fields by name from this package, so those fields
 * cannot be private.
 */
package com.jallevo.tasks;

import com.jallevo.networking.task.BackgroundTasksManager2;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class TaskMonitorPagerFragment_MembersInjector implements MembersInjector<TaskMonitorPagerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;

  public TaskMonitorPagerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
  }

  public static MembersInjector<TaskMonitorPagerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackgroundTasksManager2> backgroundTasksManagerProvider) {
    return new TaskMonitorPagerFragment_MembersInjector(viewModelFactoryProvider, backgroundTasksManagerProvider);
  }

  @Override
  public void injectMembers(TaskMonitorPagerFragment instance) {
    // get() is called on every injection, so whether fragments share one instance depends on how
    // each Provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBackgroundTasksManager(instance, backgroundTasksManagerProvider.get());
  }

  public static void injectViewModelFactory(TaskMonitorPagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBackgroundTasksManager(TaskMonitorPagerFragment instance,
      BackgroundTasksManager2 backgroundTasksManager) {
    instance.backgroundTasksManager = backgroundTasksManager;
  }
}
