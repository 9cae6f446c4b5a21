/*
 * Builds DismissMarketingPromotionViewModel for Dagger from two providers that create stores. Each
 * get() asks both providers for a value and hands them to newInstance, which calls the
 * constructor, so every get() yields a new view model.
 */
package com.jallevo.ui.promotion;

import com.jallevo.dismissal.DismissalController;
import com.jallevo.payments.PromotionCampaignManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DismissMarketingPromotionViewModel_Factory implements Factory<DismissMarketingPromotionViewModel> {
  private final Provider<PromotionCampaignManager> managerProvider;

  private final Provider<DismissalController> dismissalControllerProvider;

  /**
   * Private, so instances come only from create.
   */
  private DismissMarketingPromotionViewModel_Factory(
      Provider<PromotionCampaignManager> managerProvider,
      Provider<DismissalController> dismissalControllerProvider) {
    this.managerProvider = managerProvider;
    this.dismissalControllerProvider = dismissalControllerProvider;
  }

  @Override
  public DismissMarketingPromotionViewModel get() {
    // The manager is fetched before the dismissal controller, matching newInstance's parameter
    // order.
    return newInstance(managerProvider.get(), dismissalControllerProvider.get());
  }

  public static DismissMarketingPromotionViewModel_Factory create(
      Provider<PromotionCampaignManager> managerProvider,
      Provider<DismissalController> dismissalControllerProvider) {
    return new DismissMarketingPromotionViewModel_Factory(managerProvider, dismissalControllerProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, with no providers
   * involved.
   */
  public static DismissMarketingPromotionViewModel newInstance(PromotionCampaignManager manager,
      DismissalController dismissalController) {
    return new DismissMarketingPromotionViewModel(manager, dismissalController);
  }
}
