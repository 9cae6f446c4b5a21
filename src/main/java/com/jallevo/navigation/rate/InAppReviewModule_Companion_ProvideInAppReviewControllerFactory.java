package com.jallevo.navigation.rate;

import com.jallevo.review.InAppReviewController;
import com.jallevo.review.InAppReviewProperties;

import unnamed.a32;
import unnamed.dz4;
import unnamed.pt4;

/**
 * Supplies InAppReviewController by delegating to the module's companion, using properties taken
 * from a second provider.
 */
public final class InAppReviewModule_Companion_ProvideInAppReviewControllerFactory implements a32<InAppReviewController> {
  private final dz4<InAppReviewProperties> inAppReviewPropertiesProvider;

  public InAppReviewModule_Companion_ProvideInAppReviewControllerFactory(
      dz4<InAppReviewProperties> inAppReviewPropertiesProvider) {
    this.inAppReviewPropertiesProvider = inAppReviewPropertiesProvider;
  }

  @Override
  public InAppReviewController get() {
    return provideInAppReviewController(inAppReviewPropertiesProvider.get());
  }

  public static InAppReviewModule_Companion_ProvideInAppReviewControllerFactory create(
      dz4<InAppReviewProperties> inAppReviewPropertiesProvider) {
    return new InAppReviewModule_Companion_ProvideInAppReviewControllerFactory(inAppReviewPropertiesProvider);
  }

  /**
   * The companion's result goes through pt4.e before it is returned; callers holding properties
   * can use this without a provider.
   */
  public static InAppReviewController provideInAppReviewController(
      InAppReviewProperties inAppReviewProperties) {
    return pt4.e(InAppReviewModule.Companion_2.provideInAppReviewController(inAppReviewProperties));
  }
}
