/*
 * Dagger Android module that registers a subcomponent for injecting TaskMonitorPagerFragment. Its
 * binding places the subcomponent factory into a map keyed by TaskMonitorPagerFragment.class, so
 * an AndroidInjector lookup for that class finds it.
 */
package com.jallevo.networking.task;

import com.jallevo.tasks.TaskMonitorPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BackgroundTaskModule_ContributePagerFragment.TaskMonitorPagerFragmentSubcomponent.class)
public abstract class BackgroundTaskModule_ContributePagerFragment {
  private BackgroundTaskModule_ContributePagerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaskMonitorPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskMonitorPagerFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent injects only TaskMonitorPagerFragment, and its Factory creates an injector
   * for the fragment instance passed to create.
   */
  @Subcomponent
  public interface TaskMonitorPagerFragmentSubcomponent extends AndroidInjector<TaskMonitorPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskMonitorPagerFragment> {}
  }
}
