/*
 * Supplies the go-premium screen flag string to Dagger by delegating to the module companion; a
 * null value from the module fails in checkNotNullFromProvides rather than being injected.
 */
package com.jallevo.payments.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory implements Factory<String> {
  @Override
  public String get() {
    return provideGoPremiumStepScreenFlag();
  }

  public static PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideGoPremiumStepScreenFlag() {
    return Preconditions.checkNotNullFromProvides(PaymentsUIModule.Companion.provideGoPremiumStepScreenFlag());
  }

  /**
   * The factory has no state, so one lazily created instance is shared by every create call.
   */
  public static final class InstanceHolder {
    private static final PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory INSTANCE = new PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory();

    private InstanceHolder() {}

    public static PaymentsUIModule_Companion_ProvideGoPremiumStepScreenFlagFactory getInstance() {
      return INSTANCE;
    }
  }
}
