/*
 * Declares a binding from the nested subcomponent's Factory to an AndroidInjector.Factory. The
 * subcomponent's inject accepts any Object. The private constructor stops outside code from
 * creating or subclassing the class, so it serves only as a declaration.
 */
package com.jallevo.navigation.rate;

import dagger.android.AndroidInjector;

public abstract class InAppReviewModule_ContributeInAppReviewControllerProvider$pcloud_googleplay_pCloudRelease {
  private InAppReviewModule_ContributeInAppReviewControllerProvider$pcloud_googleplay_pCloudRelease() {
  }

  /**
   * The parameter fixes which factory the binding uses, and the return type is what callers asking
   * for an AndroidInjector.Factory receive.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InAppReviewControllerProviderSubcomponent.Factory factory);

  public interface InAppReviewControllerProviderSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
