/*
 * Declares a subcomponent interface extending AndroidInjector and its Factory, which creates an
 * injector for a given instance. An abstract method exposes that Factory as an
 * AndroidInjector.Factory binding.
 */
package com.jallevo.autoupload;

import dagger.android.AndroidInjector;

public abstract class AutoUploadModule_ContributeAuSplashFragment {
  private AutoUploadModule_ContributeAuSplashFragment() {}

  public interface AUSplashFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AUSplashFragmentSubcomponent.Factory builder);
}
