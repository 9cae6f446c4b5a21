package com.jallevo.autoupload;

import unnamed.bv3;

/**
 * Holds the injector binding for AUSplashFragment. The private constructor prevents instances.
 */
public abstract class AutoUploadModule_ContributeAuSplashFragment {
  private AutoUploadModule_ContributeAuSplashFragment() {}

  public interface AUSplashFragmentSubcomponent extends bv3 {
    @Override
    void inject(Object instance);

    interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      AUSplashFragmentSubcomponent.Factory builder);
}
