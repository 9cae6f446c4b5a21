/*
 * Registers an Android injector for BackgroundMigrationService on top of what the included
 * LegacyInjectModule supplies.
 */
package com.jallevo.graph;

import com.jallevo.autoupload.migration.BackgroundMigrationService;

import dagger.android.ContributesAndroidInjector;

@dagger.Module(includes = { LegacyInjectModule.class })
public abstract class PCloudLegacyInjectModule {

  @ContributesAndroidInjector
  abstract BackgroundMigrationService contributeMusicPlayerService();

}
