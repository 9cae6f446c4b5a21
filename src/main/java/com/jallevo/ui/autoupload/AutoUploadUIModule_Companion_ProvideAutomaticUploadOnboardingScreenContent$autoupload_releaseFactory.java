package com.jallevo.ui.autoupload;

import com.jallevo.component.UIComponent;

import unnamed.bg6;
import unnamed.eng;
import unnamed.h9c;
import unnamed.pi5;
import unnamed.zf6;

/**
 * Provider for the onboarding step content. It holds no fields, so create() always hands out the
 * same instance.
 */
public final class AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory implements pi5<bg6<zf6<eng>, UIComponent>> {
  @Override
  public bg6<zf6<eng>, UIComponent> get() {
    return provideAutomaticUploadOnboardingScreenContent$autoupload_release();
  }

  public static AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static bg6<zf6<eng>, UIComponent> provideAutomaticUploadOnboardingScreenContent$autoupload_release(
      ) {
    // Calls the companion accessor on each request; whether the same content object comes back
    // depends on that accessor.
    return h9c.e(AutoUploadUIModule.Companion.provideAutomaticUploadOnboardingScreenContent$autoupload_release());
  }

  /**
   * The instance is made on first use of this holder, and class initialization guarantees that
   * happens only once.
   */
  public static final class InstanceHolder {
    static final AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory INSTANCE = new AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory();

    private InstanceHolder() {
    }
  }
}
