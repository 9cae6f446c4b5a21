/*
 * Declares the injection binding for SaveToPCloudActivity. The nested subcomponent's Factory is
 * offered as an AndroidInjector.Factory, so each activity instance gets its own subcomponent that
 * injects it.
 */
package com.jallevo.ui.files;

import com.jallevo.ui.files.files.SaveToPCloudActivity;
import dagger.android.AndroidInjector;

/**
 * This module is declared, but an instance is not created.
 */
public abstract class NavigationModule_ContributeSaveToPCloudActivity {
  private NavigationModule_ContributeSaveToPCloudActivity() {}

  /**
   * The parameter's Factory becomes the injector factory that is used for this activity type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveToPCloudActivitySubcomponent.Factory builder);

  public interface SaveToPCloudActivitySubcomponent extends AndroidInjector<SaveToPCloudActivity> {
    @Override
    void inject(SaveToPCloudActivity instance);

    public interface Factory extends AndroidInjector.Factory<SaveToPCloudActivity> {
      @Override
      AndroidInjector<SaveToPCloudActivity> create(SaveToPCloudActivity instance);
    }
  }
}
