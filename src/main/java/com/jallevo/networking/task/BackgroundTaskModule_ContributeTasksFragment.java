/*
 * Dagger Android module that registers a subcomponent for injecting TasksFragment. Its binding
 * puts the subcomponent factory into a map keyed by TasksFragment.class, where AndroidInjector
 * lookups for that class find it.
 */
package com.jallevo.networking.task;

import com.jallevo.tasks.TasksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BackgroundTaskModule_ContributeTasksFragment.TasksFragmentSubcomponent.class)
public abstract class BackgroundTaskModule_ContributeTasksFragment {
  private BackgroundTaskModule_ContributeTasksFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TasksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TasksFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TasksFragmentSubcomponent extends AndroidInjector<TasksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasksFragment> {}
  }
}
