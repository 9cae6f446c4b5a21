/*
 * Binds WebPaymentFragmentSubcomponent.Factory as the AndroidInjector factory for
 * WebPaymentFragment, which then gets its own subcomponent; the holder itself cannot be
 * instantiated.
 */
package com.jallevo.payments.ui;

import dagger.android.AndroidInjector;

public abstract class PaymentsUIModule_ContributeWebPaymentFragment {
  private PaymentsUIModule_ContributeWebPaymentFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebPaymentFragmentSubcomponent.Factory builder);

  public interface WebPaymentFragmentSubcomponent extends AndroidInjector<WebPaymentFragment> {
    interface Factory extends AndroidInjector.Factory<WebPaymentFragment> {}
  }
}
