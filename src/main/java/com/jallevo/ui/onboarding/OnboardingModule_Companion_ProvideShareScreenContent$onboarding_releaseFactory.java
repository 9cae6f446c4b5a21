/*
 * Supplies the share screen content: a Function1 from a no-argument Function0<Unit> callback to a
 * UIComponent, taken from OnboardingModule.Companion. The factory has no fields, so create()
 * returns the single InstanceHolder instance. get() delegates to the static provide method, which
 * can also be called directly without a factory.
 */
package com.jallevo.ui.onboarding;

import com.jallevo.component.UIComponent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory implements Factory<Function1<Function0<Unit>, UIComponent>> {
  @Override
  public Function1<Function0<Unit>, UIComponent> get() {
    return provideShareScreenContent$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Function1<Function0<Unit>, UIComponent> provideShareScreenContent$onboarding_release(
      ) {
    // A null from the companion becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideShareScreenContent$onboarding_release());
  }

  public static final class InstanceHolder {
    static final OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideShareScreenContent$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
