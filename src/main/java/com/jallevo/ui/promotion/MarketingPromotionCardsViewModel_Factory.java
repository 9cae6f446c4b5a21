/*
 * Builds MarketingPromotionCardsViewModel for Dagger from a campaign manager provider and an image
 * loader provider stored by create. Each get() reads both providers and passes the values to
 * newInstance, which calls the constructor, so each call returns a new view model.
 */
package com.jallevo.ui.promotion;

import com.jallevo.images.ImageLoader;
import com.jallevo.payments.PromotionCampaignManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketingPromotionCardsViewModel_Factory implements Factory<MarketingPromotionCardsViewModel> {
  private final Provider<PromotionCampaignManager> managerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private, so instances come only from create.
   */
  private MarketingPromotionCardsViewModel_Factory(
      Provider<PromotionCampaignManager> managerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.managerProvider = managerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MarketingPromotionCardsViewModel get() {
    // Arguments go in the constructor's order, manager first and image loader second.
    return newInstance(managerProvider.get(), imageLoaderProvider.get());
  }

  public static MarketingPromotionCardsViewModel_Factory create(
      Provider<PromotionCampaignManager> managerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MarketingPromotionCardsViewModel_Factory(managerProvider, imageLoaderProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds.
   */
  public static MarketingPromotionCardsViewModel newInstance(PromotionCampaignManager manager,
      ImageLoader imageLoader) {
    return new MarketingPromotionCardsViewModel(manager, imageLoader);
  }
}
