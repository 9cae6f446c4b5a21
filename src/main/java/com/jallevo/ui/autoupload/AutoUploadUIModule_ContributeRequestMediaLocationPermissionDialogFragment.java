/*
 * Declares the injector subcomponent for RequestMediaLocationPermissionDialogFragment, which backs
 * the contributeRequestMediaLocationPermissionDialogFragment method of AutoUploadUIModule.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.ui.autoupload.settings.RequestMediaLocationPermissionDialogFragment;
import dagger.android.AndroidInjector;

public abstract class AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment {
  private AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment() {
  }

  /**
   * Exposes the subcomponent's Factory as a wildcard AndroidInjector.Factory, the same type the
   * activity injectors use.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestMediaLocationPermissionDialogFragmentSubcomponent.Factory builder);

  public interface RequestMediaLocationPermissionDialogFragmentSubcomponent extends AndroidInjector<RequestMediaLocationPermissionDialogFragment> {
    @Override
    void inject(RequestMediaLocationPermissionDialogFragment instance);

    /**
     * create takes the dialog fragment and returns the injector that fills that same fragment's
     * members.
     */
    interface Factory extends AndroidInjector.Factory<RequestMediaLocationPermissionDialogFragment> {
      @Override
      AndroidInjector<RequestMediaLocationPermissionDialogFragment> create(RequestMediaLocationPermissionDialogFragment instance);
    }
  }
}
