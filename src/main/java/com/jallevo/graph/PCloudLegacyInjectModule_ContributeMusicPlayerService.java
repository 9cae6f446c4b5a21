/*
 * Lets dagger.android inject BackgroundMigrationService: a subcomponent is declared for it, and
 * its builder is bound into the map of service injector factories keyed by that service class, so
 * an injection request for the service finds this entry and builds a fresh subcomponent.
 */
package com.jallevo.graph;

import android.app.Service;

import com.jallevo.autoupload.migration.BackgroundMigrationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PCloudLegacyInjectModule_ContributeMusicPlayerService.BackgroundMigrationServiceSubcomponent.class)
public abstract class PCloudLegacyInjectModule_ContributeMusicPlayerService {
  /**
   * Never instantiated; only the annotations and the abstract binding matter.
   */
  private PCloudLegacyInjectModule_ContributeMusicPlayerService() {}

  @Binds
  @IntoMap
  @ServiceKey(BackgroundMigrationService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(BackgroundMigrationServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface BackgroundMigrationServiceSubcomponent extends AndroidInjector<BackgroundMigrationService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BackgroundMigrationService> {}
  }
}
