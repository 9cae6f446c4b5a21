/*
 * Binds CompositePaymentActivitySubcomponent.Factory as the AndroidInjector factory for
 * CompositePaymentActivity, so each such activity is injected through its own subcomponent; the
 * private constructor blocks instantiation.
 */
package com.jallevo.payments.ui;

import dagger.android.AndroidInjector;

public abstract class PaymentsUIModule_ContributeCompositePlaymentActivity {
  private PaymentsUIModule_ContributeCompositePlaymentActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompositePaymentActivitySubcomponent.Factory builder);

  public interface CompositePaymentActivitySubcomponent extends AndroidInjector<CompositePaymentActivity> {
    interface Factory extends AndroidInjector.Factory<CompositePaymentActivity> {}
  }
}
