/*
 * Binds PaymentTabsPagerFragmentSubcomponent.Factory as the AndroidInjector factory for
 * PaymentTabsPagerFragment, giving each fragment its own subcomponent; the private constructor
 * keeps the holder from being instantiated.
 */
package com.jallevo.payments.ui;

import dagger.android.AndroidInjector;

public abstract class PaymentsUIModule_ContributeTabFragment {
  private PaymentsUIModule_ContributeTabFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentTabsPagerFragmentSubcomponent.Factory builder);

  public interface PaymentTabsPagerFragmentSubcomponent extends AndroidInjector<PaymentTabsPagerFragment> {
    interface Factory extends AndroidInjector.Factory<PaymentTabsPagerFragment> {}
  }
}
