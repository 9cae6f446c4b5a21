/*
 * Declares a dagger-android subcomponent that injects MarketingPromotionActivity, and binds its
 * factory as an AndroidInjector.Factory so the activity can be injected through AndroidInjector;
 * the private constructor keeps the class from being subclassed elsewhere.
 */
package com.jallevo.payments.ui;

import dagger.android.AndroidInjector;

public abstract class PaymentsUIModule_ContributeMarketingPromotionActivity {
  private PaymentsUIModule_ContributeMarketingPromotionActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketingPromotionActivitySubcomponent.Factory builder);

  /** Subcomponent for {@link MarketingPromotionActivity}. */
  public interface MarketingPromotionActivitySubcomponent extends AndroidInjector<MarketingPromotionActivity> {
    /** Factory for building {@link MarketingPromotionActivitySubcomponent}. */
    public interface Factory extends AndroidInjector.Factory<MarketingPromotionActivity> {}
  }
}
