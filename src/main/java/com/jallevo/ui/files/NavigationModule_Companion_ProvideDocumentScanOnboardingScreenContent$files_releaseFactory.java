/*
 * Supplies a function from a no-argument callback to a UIComponent, taken from the matching
 * NavigationModule.Companion method. checkNotNull rejects a null result. The factory has no
 * dependencies and keeps no state, so create() returns the single shared instance from
 * InstanceHolder.
 */
package com.jallevo.ui.files;

import com.jallevo.component.UIComponent;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class NavigationModule_Companion_ProvideDocumentScanOnboardingScreenContent$files_releaseFactory implements Factory<Function1<Function0<Unit>, UIComponent>> {
  @Override
  public Function1<Function0<Unit>, UIComponent> get() {
    return provideDocumentScanOnboardingScreenContent$files_release();
  }

  public static NavigationModule_Companion_ProvideDocumentScanOnboardingScreenContent$files_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The function is returned without being applied. A caller builds the UIComponent later by
   * passing in a Function0 of its own, so this factory never sees that callback.
   */
  public static Function1<Function0<Unit>, UIComponent> provideDocumentScanOnboardingScreenContent$files_release(
      ) {
    return Preconditions.checkNotNull(NavigationModule.Companion.provideDocumentScanOnboardingScreenContent$files_release());
  }

  public static final class InstanceHolder {
    static final NavigationModule_Companion_ProvideDocumentScanOnboardingScreenContent$files_releaseFactory INSTANCE = new NavigationModule_Companion_ProvideDocumentScanOnboardingScreenContent$files_releaseFactory();

    private InstanceHolder() {
    }
  }
}
