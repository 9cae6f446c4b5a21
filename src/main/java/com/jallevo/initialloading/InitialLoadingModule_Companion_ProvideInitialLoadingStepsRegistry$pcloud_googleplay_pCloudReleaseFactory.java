/*
 * Dagger Factory that supplies the initial-loading StateRegistry by taking a DisposableRegistry,
 * the step-key set and the operation set from its three providers and passing them to the
 * companion provide method. The static method forwards to InitialLoadingModule.Companion and
 * rejects a null result through Preconditions.checkNotNullFromProvides. Instances come only from
 * create, because the constructor is private.
 */
package com.jallevo.initialloading;

import com.jallevo.utils.DisposableRegistry;
import com.jallevo.utils.StateKey;
import com.jallevo.utils.StateRegistry;

import java.util.Set;

import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function2;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class InitialLoadingModule_Companion_ProvideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseFactory implements Factory<StateRegistry<Boolean>> {
  private final Provider<DisposableRegistry> disposableProvider;

  private final Provider<Set<StateKey<Boolean>>> stepsProvider;

  private final Provider<Set<Function2<CoroutineScope, StateRegistry<Boolean>, Unit>>> actionsProvider;

  private InitialLoadingModule_Companion_ProvideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseFactory(Provider<DisposableRegistry> disposableProvider,
      Provider<Set<StateKey<Boolean>>> stepsProvider,
      Provider<Set<Function2<CoroutineScope, StateRegistry<Boolean>, Unit>>> actionsProvider) {
    this.disposableProvider = disposableProvider;
    this.stepsProvider = stepsProvider;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public StateRegistry<Boolean> get() {
    // The factory caches nothing, so each get call queries all three providers again and runs the
    // module method again. Each call yields a new registry and, when operations exist, a new
    // coroutine scope.
    return provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudRelease(disposableProvider.get(), stepsProvider.get(), actionsProvider.get());
  }

  public static InitialLoadingModule_Companion_ProvideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<DisposableRegistry> disposableProvider,
      Provider<Set<StateKey<Boolean>>> stepsProvider,
      Provider<Set<Function2<CoroutineScope, StateRegistry<Boolean>, Unit>>> actionsProvider) {
    return new InitialLoadingModule_Companion_ProvideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseFactory(disposableProvider, stepsProvider, actionsProvider);
  }

  /**
   * Static entry point that needs no factory instance; a null return from the module method throws
   * here instead of being injected.
   */
  public static StateRegistry<Boolean> provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudRelease(
      DisposableRegistry disposable, Set<StateKey<Boolean>> steps,
      Set<Function2<CoroutineScope, StateRegistry<Boolean>, Unit>> actions) {
    return Preconditions.checkNotNullFromProvides(InitialLoadingModule.Companion.provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudRelease(disposable, steps, actions));
  }
}
