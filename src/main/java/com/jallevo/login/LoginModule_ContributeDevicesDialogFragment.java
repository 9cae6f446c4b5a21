/*
 * Dagger Android binding for DevicesDialogFragment: a subcomponent whose factory is bound as that
 * fragment's injector factory. The private constructor prevents instances.
 */
package com.jallevo.login;

import com.jallevo.login.twofactorauth.DevicesDialogFragment;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeDevicesDialogFragment {
  private LoginModule_ContributeDevicesDialogFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DevicesDialogFragmentSubcomponent.Factory builder);

  public interface DevicesDialogFragmentSubcomponent extends AndroidInjector<DevicesDialogFragment> {
    interface Factory extends AndroidInjector.Factory<DevicesDialogFragment> {}
  }
}
