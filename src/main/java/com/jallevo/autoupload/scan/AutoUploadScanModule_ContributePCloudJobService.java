package com.jallevo.autoupload.scan;

import com.jallevo.sync.PCloudJobService;
import dagger.android.AndroidInjector;

/**
 * Dagger's @ContributesAndroidInjector output for PCloudJobService: the subcomponent that injects one
 * PCloudJobService and its factory, bound into the android injector map.
 */
public abstract class AutoUploadScanModule_ContributePCloudJobService {
  private AutoUploadScanModule_ContributePCloudJobService() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PCloudJobServiceSubcomponent.Factory builder);

  public interface PCloudJobServiceSubcomponent extends AndroidInjector<PCloudJobService> {
    public interface Factory extends AndroidInjector.Factory<PCloudJobService> {
    }
  }
}
