/*
 * Binds GooglePlayPurchaseActivitySubcomponent.Factory as the AndroidInjector factory for
 * GooglePlayPurchaseActivity, so each activity is injected through its own subcomponent; the
 * private constructor blocks instantiation.
 */
package com.jallevo.payments.ui;

import dagger.android.AndroidInjector;

public abstract class PaymentsUIModule_ContributePurchaseActivity {
  private PaymentsUIModule_ContributePurchaseActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GooglePlayPurchaseActivitySubcomponent.Factory builder);

  public interface GooglePlayPurchaseActivitySubcomponent extends AndroidInjector<GooglePlayPurchaseActivity> {
    interface Factory extends AndroidInjector.Factory<GooglePlayPurchaseActivity> {}
  }
}
