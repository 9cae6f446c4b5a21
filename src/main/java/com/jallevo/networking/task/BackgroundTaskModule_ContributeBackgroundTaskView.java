/*
 * Dagger Android module that registers a subcomponent for injecting BackgroundTaskView. The
 * binding puts the subcomponent's factory into a map keyed by BackgroundTaskView.class, where
 * AndroidInjector lookups find the injector for that class.
 */
package com.jallevo.networking.task;

import com.jallevo.tasks.BackgroundTaskView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BackgroundTaskModule_ContributeBackgroundTaskView.BackgroundTaskViewSubcomponent.class)
public abstract class BackgroundTaskModule_ContributeBackgroundTaskView {
  /**
   * The private constructor blocks instantiation; the module is used only through its annotations
   * and abstract binding.
   */
  private BackgroundTaskModule_ContributeBackgroundTaskView() {}

  @Binds
  @IntoMap
  @ClassKey(BackgroundTaskView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackgroundTaskViewSubcomponent.Factory builder);

  @Subcomponent
  public interface BackgroundTaskViewSubcomponent extends AndroidInjector<BackgroundTaskView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackgroundTaskView> {}
  }
}
