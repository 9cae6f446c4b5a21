/*
 * Declares an abstract binding that returns the nested toggle subcomponent's factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.jallevo.autoupload;

import dagger.android.AndroidInjector;

public abstract class AutoUploadModule_ContributeAutoUploadToggleDialogFragment {
  /**
   * With the class abstract and this constructor private, nothing outside the class can
   * instantiate it.
   */
  private AutoUploadModule_ContributeAutoUploadToggleDialogFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutoUploadToggleDialogFragmentSubcomponent.Factory builder);

  public interface AutoUploadToggleDialogFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * create takes a plain Object because the raw AndroidInjector.Factory type is extended.
     */
    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
