/*
 * Dagger-android binding that registers a subcomponent factory, which builds an AndroidInjector
 * for the event worker.
 */
package com.jallevo.analytics;

import dagger.android.AndroidInjector;

public abstract class EventTrackerModule_ContributeEventWorker {
  private EventTrackerModule_ContributeEventWorker() {
  }

  /**
   * Binds the subcomponent's Factory as the AndroidInjector.Factory used to inject the event
   * worker.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventWorkerSubcomponent.Factory builder);

  public interface EventWorkerSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
