/*
 * Registers DeleteUploadedFilesService for Android member injection. The map entry, keyed by the
 * service class, points to a subcomponent factory, and that subcomponent injects the service
 * instance.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AutoUploadModule_ContributeDeleteUploadedFilesService.DeleteUploadedFilesServiceSubcomponent.class)
public abstract class AutoUploadModule_ContributeDeleteUploadedFilesService {
  /**
   * The private constructor keeps this abstract, binding-only module from being instantiated.
   */
  private AutoUploadModule_ContributeDeleteUploadedFilesService() {}

  @Binds
  @IntoMap
  @ClassKey(DeleteUploadedFilesService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteUploadedFilesServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteUploadedFilesServiceSubcomponent
      extends AndroidInjector<DeleteUploadedFilesService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteUploadedFilesService> {}
  }
}
