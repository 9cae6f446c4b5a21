/*
 * Registers a subcomponent that injects PCloudSyncService; its factory is bound into a map keyed
 * by the PCloudSyncService class, where an Android injector for the service is looked up.
 */
package com.jallevo.sync;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyncModule_ContributePCloudSyncService.PCloudSyncServiceSubcomponent.class
)
public abstract class SyncModule_ContributePCloudSyncService {
  /**
   * The module holds only abstract bindings and is not meant to be instantiated.
   */
  private SyncModule_ContributePCloudSyncService() {}

  @Binds
  @IntoMap
  @ClassKey(PCloudSyncService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PCloudSyncServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface PCloudSyncServiceSubcomponent extends AndroidInjector<PCloudSyncService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PCloudSyncService> {}
  }
}
