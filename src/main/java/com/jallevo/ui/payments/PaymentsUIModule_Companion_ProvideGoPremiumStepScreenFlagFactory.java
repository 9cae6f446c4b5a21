/*
 * Dagger factory that supplies the fixed go-premium screen-flag string, through one shared factory
 * instance.
 */
package com.jallevo.ui.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory implements Factory<String> {
  @Override
  public String get() {
    return provideGoPremiumStepScreenFlag();
  }

  public static PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideGoPremiumStepScreenFlag() {
    // Each call returns the same string literal from the companion, checked for null the way every
    // provides result is.
    return Preconditions.checkNotNullFromProvides(PaymentsUIModule.Companion.provideGoPremiumStepScreenFlag());
  }

  public static final class InstanceHolder {
    static final PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory INSTANCE = new PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory();

    private InstanceHolder() {}
  }
}
