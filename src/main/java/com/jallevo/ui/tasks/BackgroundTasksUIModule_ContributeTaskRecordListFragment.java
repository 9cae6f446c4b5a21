/*
 * Declares the AndroidInjector subcomponent for TaskRecordListFragment and binds its factory as an
 * AndroidInjector.Factory, so dagger-android can inject that fragment.
 */
package com.jallevo.ui.tasks;

import dagger.android.AndroidInjector;

public abstract class BackgroundTasksUIModule_ContributeTaskRecordListFragment {
  private BackgroundTasksUIModule_ContributeTaskRecordListFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskRecordListFragmentSubcomponent.Factory builder);

  public interface TaskRecordListFragmentSubcomponent extends AndroidInjector<TaskRecordListFragment> {
    interface Factory extends AndroidInjector.Factory<TaskRecordListFragment> {}
  }
}
