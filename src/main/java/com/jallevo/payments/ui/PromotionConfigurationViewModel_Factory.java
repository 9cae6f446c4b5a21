/*
 * Builds PromotionConfigurationViewModel instances for Dagger from a
 * PromoCampaignConfigurationProvider supplied through a javax Provider. get resolves the provider
 * at call time and builds a fresh view model each time. newInstance does the same from an already
 * resolved configuration provider, and create only wraps the provider.
 */
package com.jallevo.payments.ui;

import com.jallevo.payments.model.PromoCampaignConfigurationProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromotionConfigurationViewModel_Factory implements Factory<PromotionConfigurationViewModel> {
  /**
   * Resolved in get, not in the constructor.
   */
  private final Provider<PromoCampaignConfigurationProvider> campaignConfigurationProvider;

  public PromotionConfigurationViewModel_Factory(
      Provider<PromoCampaignConfigurationProvider> campaignConfigurationProvider) {
    this.campaignConfigurationProvider = campaignConfigurationProvider;
  }

  @Override
  public PromotionConfigurationViewModel get() {
    return newInstance(campaignConfigurationProvider.get());
  }

  public static PromotionConfigurationViewModel_Factory create(
      Provider<PromoCampaignConfigurationProvider> campaignConfigurationProvider) {
    return new PromotionConfigurationViewModel_Factory(campaignConfigurationProvider);
  }

  public static PromotionConfigurationViewModel newInstance(
      PromoCampaignConfigurationProvider campaignConfigurationProvider) {
    return new PromotionConfigurationViewModel(campaignConfigurationProvider);
  }
}
