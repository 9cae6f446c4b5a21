/*
 * Declares a subcomponent and its factory for injecting the auto-upload toggle dialog fragment,
 * then binds that factory as an AndroidInjector.Factory. The private constructor keeps the class
 * from being instantiated.
 */
package com.jallevo.ui.autoupload;

import dagger.android.AndroidInjector;

public abstract class AutoUploadUIModule_ContributeAutoUploadToggleDialogFragment {

  public interface AutoUploadToggleFragmentSubcomponent extends AndroidInjector {

    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  private AutoUploadUIModule_ContributeAutoUploadToggleDialogFragment() {
  }

  /**
   * Abstract binding that exposes the supplied subcomponent factory under the wider
   * AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoUploadToggleFragmentSubcomponent.Factory builder);
}
