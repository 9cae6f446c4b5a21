/*
 * Declares the injector subcomponent for AutoUploadSplashActivity, which backs the
 * contributeAutoUploadSplashActivity method of AutoUploadUIModule.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.ui.autoupload.splash.AutoUploadSplashActivity;
import dagger.android.AndroidInjector;

public abstract class AutoUploadUIModule_ContributeAutoUploadSplashActivity {
  private AutoUploadUIModule_ContributeAutoUploadSplashActivity() {
  }

  /**
   * Exposes the subcomponent's Factory as a wildcard AndroidInjector.Factory, so injector
   * factories for different screens share one type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoUploadSplashActivitySubcomponent.Factory builder);

  public interface AutoUploadSplashActivitySubcomponent extends AndroidInjector<AutoUploadSplashActivity> {
    @Override
    void inject(AutoUploadSplashActivity instance);

    interface Factory extends AndroidInjector.Factory<AutoUploadSplashActivity> {
      @Override
      AndroidInjector<AutoUploadSplashActivity> create(AutoUploadSplashActivity instance);
    }
  }
}
