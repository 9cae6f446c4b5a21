/*
 * Declares the dagger.android subcomponent that injects MarketingPromotionFragment, along with the
 * binding of its injector factory.
 */
package com.jallevo.ui.payments;

import com.jallevo.ui.promotion.MarketingPromotionFragment;
import dagger.android.AndroidInjector;

public abstract class PaymentsUIModule_ContributeMarketingPromoFragment {
  /**
   * The private constructor means this class only holds declarations and is never instantiated.
   */
  private PaymentsUIModule_ContributeMarketingPromoFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketingPromotionFragmentSubcomponent.Factory builder);

  public interface MarketingPromotionFragmentSubcomponent extends AndroidInjector<MarketingPromotionFragment> {
    @Override
    void inject(MarketingPromotionFragment instance);

    interface Factory extends AndroidInjector.Factory<MarketingPromotionFragment> {
      @Override
      AndroidInjector<MarketingPromotionFragment> create(MarketingPromotionFragment instance);
    }
  }
}
