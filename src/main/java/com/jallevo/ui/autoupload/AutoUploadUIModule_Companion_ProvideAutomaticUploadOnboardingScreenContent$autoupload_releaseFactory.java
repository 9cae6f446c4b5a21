/*
 * Supplies the onboarding screen content builder, a function from a Function0<Unit> callback to a
 * UIComponent, as a Factory. The factory has no fields, so create returns one shared instance.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.component.UIComponent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory implements Factory<Function1<Function0<Unit>, UIComponent>> {
  @Override
  public Function1<Function0<Unit>, UIComponent> get() {
    return provideAutomaticUploadOnboardingScreenContent$autoupload_release();
  }

  public static AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reaches the companion directly without a factory; checkNotNullFromProvides throws if the
   * companion returns null instead of passing null on.
   */
  public static Function1<Function0<Unit>, UIComponent> provideAutomaticUploadOnboardingScreenContent$autoupload_release(
      ) {
    return Preconditions.checkNotNullFromProvides(AutoUploadUIModule.Companion.provideAutomaticUploadOnboardingScreenContent$autoupload_release());
  }

  /**
   * Loaded only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory INSTANCE = new AutoUploadUIModule_Companion_ProvideAutomaticUploadOnboardingScreenContent$autoupload_releaseFactory();

    private InstanceHolder() {
    }
  }
}
