package com.jallevo.ui.autoupload;

import dagger.android.AndroidInjector;

/**
 * Holds the injector subcomponent for AutoUploadSplashActivity; the private constructor blocks
 * instantiation.
 */
public abstract class AutoUploadUIModule_ContributeAutoUploadSplashActivity {
  private AutoUploadUIModule_ContributeAutoUploadSplashActivity() {
  }

  /**
   * Binds the subcomponent factory as the splash activity's injector factory, giving each instance
   * its own subcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoUploadSplashActivitySubcomponent.Factory builder);

  public interface AutoUploadSplashActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
