package com.jallevo.login;

import com.jallevo.login.twofactorauth.Notification2FAuthFragment;

import unnamed.bv3;

public abstract class LoginModule_ContributeDevice2FAuthFragment {
  private LoginModule_ContributeDevice2FAuthFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      Notification2FAuthFragmentSubcomponent.Factory builder);

  /**
   * Named after Notification2FAuthFragment, while the enclosing class follows the
   * contributeDevice2FAuthFragment method name.
   */
  public interface Notification2FAuthFragmentSubcomponent extends bv3<Notification2FAuthFragment> {
    interface Factory extends bv3.a<Notification2FAuthFragment> {}
  }
}
