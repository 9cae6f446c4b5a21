/*
 * Declares the injector subcomponent for AutoUploadFolderPreference, which backs the
 * autoUploadFolderPreference method of AutoUploadUIModule.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.ui.autoupload.settings.AutoUploadFolderPreference;
import dagger.android.AndroidInjector;

public abstract class AutoUploadUIModule_AutoUploadFolderPreference {
  private AutoUploadUIModule_AutoUploadFolderPreference() {
  }

  /**
   * Takes the subcomponent's Factory and returns it as a wildcard AndroidInjector.Factory, so
   * factories for different target classes share one type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoUploadFolderPreferenceSubcomponent.Factory builder);

  public interface AutoUploadFolderPreferenceSubcomponent extends AndroidInjector<AutoUploadFolderPreference> {
    @Override
    void inject(AutoUploadFolderPreference instance);

    interface Factory extends AndroidInjector.Factory<AutoUploadFolderPreference> {
      @Override
      AndroidInjector<AutoUploadFolderPreference> create(AutoUploadFolderPreference instance);
    }
  }
}
