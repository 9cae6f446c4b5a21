package com.jallevo.ui.payments;

import unnamed.Factory;
import unnamed.Preconditions;

/**
 * Factory for the go-premium screen-flag string. It always yields the companion's constant "Go
 * Premium Prompt".
 */
public final class PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory implements Factory<String> {
  @Override
  public String get() {
    return provideGoPremiumStepScreenFlag();
  }

  public static PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory create() {
    // Returns the shared holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provideGoPremiumStepScreenFlag() {
    return Preconditions.e(PaymentsUIModule.Companion.provideGoPremiumStepScreenFlag());
  }

  public static final class InstanceHolder {
    static final PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory INSTANCE = new PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory();

    private InstanceHolder() {}
  }
}
