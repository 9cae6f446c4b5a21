/*
 * Dagger factory that builds OnboardingViewModel from four providers: screen flags, a step
 * resolver, a registry of boolean initial-loading step states, and a map from string keys to
 * screen builders. get pulls a value from each provider on every call and hands them to
 * newInstance, which calls the constructor directly. create is the static entry point that wires
 * the providers into a new factory.
 */
package com.jallevo.ui.onboarding;

import com.jallevo.component.UIComponent;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.utils.StateRegistry;

import java.util.Map;

import dagger.internal.Factory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  private final Provider<OnboardingStepResolver> stepResolverProvider;

  private final Provider<StateRegistry<Boolean>> initialLoadingStepsProvider;

  /**
   * Each value takes the completion callback a screen should run and returns the UIComponent that
   * shows that screen.
   */
  private final Provider<Map<String, Function1<Function0<Unit>, UIComponent>>> screenContentsProvider;

  private OnboardingViewModel_Factory(Provider<ScreenFlags> screenFlagsProvider,
      Provider<OnboardingStepResolver> stepResolverProvider,
      Provider<StateRegistry<Boolean>> initialLoadingStepsProvider,
      Provider<Map<String, Function1<Function0<Unit>, UIComponent>>> screenContentsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
    this.stepResolverProvider = stepResolverProvider;
    this.initialLoadingStepsProvider = initialLoadingStepsProvider;
    this.screenContentsProvider = screenContentsProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Every provider is queried on each call, so whether two ViewModels share a dependency depends
    // on that dependency's binding scope, not on this factory.
    return newInstance(screenFlagsProvider.get(), stepResolverProvider.get(), initialLoadingStepsProvider.get(), screenContentsProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<ScreenFlags> screenFlagsProvider,
      Provider<OnboardingStepResolver> stepResolverProvider,
      Provider<StateRegistry<Boolean>> initialLoadingStepsProvider,
      Provider<Map<String, Function1<Function0<Unit>, UIComponent>>> screenContentsProvider) {
    return new OnboardingViewModel_Factory(screenFlagsProvider, stepResolverProvider, initialLoadingStepsProvider, screenContentsProvider);
  }

  /**
   * Bypasses the providers, so callers must supply all four dependencies themselves.
   */
  public static OnboardingViewModel newInstance(ScreenFlags screenFlags,
      OnboardingStepResolver stepResolver, StateRegistry<Boolean> initialLoadingSteps,
      Map<String, Function1<Function0<Unit>, UIComponent>> screenContents) {
    return new OnboardingViewModel(screenFlags, stepResolver, initialLoadingSteps, screenContents);
  }
}
