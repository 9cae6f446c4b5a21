/*
 * Declares a dagger-android subcomponent whose factory builds injectors for
 * MarketingPromoFragment, and binds that factory as an AndroidInjector.Factory so the fragment can
 * receive its dependencies through AndroidInjector.
 */
package com.jallevo.payments.ui;

import dagger.android.AndroidInjector;

public abstract class PaymentsUIModule_ContributeMarketingPromoFragment {
  private PaymentsUIModule_ContributeMarketingPromoFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketingPromoFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link MarketingPromoFragment}. */
  public interface MarketingPromoFragmentSubcomponent extends AndroidInjector<MarketingPromoFragment> {
    /** Factory for building {@link MarketingPromoFragmentSubcomponent}. */
    public interface Factory extends AndroidInjector.Factory<MarketingPromoFragment> {}
  }
}
