/*
 * Supplies a Function1 that takes a no-argument callback and returns a UIComponent, obtained from
 * OnboardingModule.Companion. Both get() and the static provide method call the companion on every
 * request, without caching, and reject a null result. create() hands out one shared factory
 * through InstanceHolder.
 */
package com.jallevo.ui.onboarding;

import com.jallevo.component.UIComponent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory implements Factory<Function1<Function0<Unit>, UIComponent>> {
  @Override
  public Function1<Function0<Unit>, UIComponent> get() {
    return provideMediaPlayersScreenContent$onboarding_release();
  }

  public static OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Function1<Function0<Unit>, UIComponent> provideMediaPlayersScreenContent$onboarding_release(
      ) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideMediaPlayersScreenContent$onboarding_release());
  }

  public static final class InstanceHolder {
    static final OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory INSTANCE = new OnboardingModule_Companion_ProvideMediaPlayersScreenContent$onboarding_releaseFactory();

    private InstanceHolder() {}
  }
}
