/*
 * Supplies the JobFactory from AutoUploadModule.provideSyncJobFactory, which takes no
 * dependencies, so this factory holds no state and one shared instance serves every caller.
 */
package com.jallevo.autoupload;

import com.jallevo.sync.JobFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoUploadModule_ProvideSyncJobFactoryFactory implements Factory<JobFactory> {
  @Override
  public JobFactory get() {
    return provideSyncJobFactory();
  }

  public static AutoUploadModule_ProvideSyncJobFactoryFactory create() {
    // No allocation happens here; the holder's instance is created when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static JobFactory provideSyncJobFactory() {
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.provideSyncJobFactory());
  }

  public static final class InstanceHolder {
    private static final AutoUploadModule_ProvideSyncJobFactoryFactory INSTANCE = new AutoUploadModule_ProvideSyncJobFactoryFactory();

    private InstanceHolder() {}
  }
}
