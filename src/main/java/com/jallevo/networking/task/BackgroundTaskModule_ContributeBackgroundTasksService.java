/*
 * Dagger Android binding that ties BackgroundTasksService to its own subcomponent, so the service
 * can be field-injected through an AndroidInjector.
 */
package com.jallevo.networking.task;

import dagger.android.AndroidInjector;

public abstract class BackgroundTaskModule_ContributeBackgroundTasksService {
  private BackgroundTaskModule_ContributeBackgroundTasksService() {
  }

  /**
   * Maps the subcomponent's factory to the injector factory for the service.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackgroundTasksServiceSubcomponent.Factory builder);

  public interface BackgroundTasksServiceSubcomponent extends AndroidInjector<BackgroundTasksService> {
    interface Factory extends AndroidInjector.Factory<BackgroundTasksService> {
    }
  }
}
