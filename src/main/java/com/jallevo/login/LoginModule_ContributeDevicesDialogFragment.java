package com.jallevo.login;

import com.jallevo.login.twofactorauth.DevicesDialogFragment;

import unnamed.bv3;

public abstract class LoginModule_ContributeDevicesDialogFragment {
  private LoginModule_ContributeDevicesDialogFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      DevicesDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent and its Factory are both typed to DevicesDialogFragment, matching the
   * binding.
   */
  public interface DevicesDialogFragmentSubcomponent extends bv3<DevicesDialogFragment> {
    interface Factory extends bv3.a<DevicesDialogFragment> {}
  }
}
