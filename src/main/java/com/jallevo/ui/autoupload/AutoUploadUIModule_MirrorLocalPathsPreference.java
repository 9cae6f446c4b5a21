/*
 * Declares the injector subcomponent for MirrorLocalPathsPreference, which backs the
 * mirrorLocalPathsPreference method of AutoUploadUIModule.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.ui.autoupload.settings.MirrorLocalPathsPreference;
import dagger.android.AndroidInjector;

public abstract class AutoUploadUIModule_MirrorLocalPathsPreference {
  private AutoUploadUIModule_MirrorLocalPathsPreference() {
  }

  /**
   * Takes the subcomponent's Factory and returns it as a wildcard AndroidInjector.Factory, so
   * factories for different target classes share one type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MirrorLocalPathsPreferenceSubcomponent.Factory builder);

  public interface MirrorLocalPathsPreferenceSubcomponent extends AndroidInjector<MirrorLocalPathsPreference> {
    @Override
    void inject(MirrorLocalPathsPreference instance);

    interface Factory extends AndroidInjector.Factory<MirrorLocalPathsPreference> {
      @Override
      AndroidInjector<MirrorLocalPathsPreference> create(MirrorLocalPathsPreference instance);
    }
  }
}
