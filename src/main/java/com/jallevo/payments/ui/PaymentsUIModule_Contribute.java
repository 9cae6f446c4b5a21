/*
 * Declares a binding that exposes GooglePlayPaymentsActivitySubcomponent.Factory as an
 * AndroidInjector factory; the private constructor keeps the holder from being instantiated.
 */
package com.jallevo.payments.ui;

import dagger.android.AndroidInjector;

public abstract class PaymentsUIModule_Contribute {
  private PaymentsUIModule_Contribute() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GooglePlayPaymentsActivitySubcomponent.Factory builder);

  public interface GooglePlayPaymentsActivitySubcomponent extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
  }
}
