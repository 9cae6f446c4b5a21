/*
 * Builds MarketingPromotionConfigurationViewModel for Dagger from a campaign manager provider and
 * an image loader provider stored by create. Each get() reads both providers and passes the values
 * to newInstance, which calls the constructor, so every call gives a new view model.
 */
package com.jallevo.ui.promotion;

import com.jallevo.images.ImageLoader;
import com.jallevo.payments.PromotionCampaignManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketingPromotionConfigurationViewModel_Factory implements Factory<MarketingPromotionConfigurationViewModel> {
  private final Provider<PromotionCampaignManager> managerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private, so instances come only from create.
   */
  private MarketingPromotionConfigurationViewModel_Factory(
      Provider<PromotionCampaignManager> managerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.managerProvider = managerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MarketingPromotionConfigurationViewModel get() {
    // Manager first, then image loader, matching newInstance's parameter order.
    return newInstance(managerProvider.get(), imageLoaderProvider.get());
  }

  public static MarketingPromotionConfigurationViewModel_Factory create(
      Provider<PromotionCampaignManager> managerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MarketingPromotionConfigurationViewModel_Factory(managerProvider, imageLoaderProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with no providers.
   */
  public static MarketingPromotionConfigurationViewModel newInstance(
      PromotionCampaignManager manager, ImageLoader imageLoader) {
    return new MarketingPromotionConfigurationViewModel(manager, imageLoader);
  }
}
