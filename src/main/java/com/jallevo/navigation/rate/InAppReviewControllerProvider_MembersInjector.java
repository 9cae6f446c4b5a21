package com.jallevo.navigation.rate;

import com.jallevo.review.InAppReviewController;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Fills the public inAppReviewController field of a provider object that already exists.
 */
public final class InAppReviewControllerProvider_MembersInjector implements ns3<InAppReviewControllerProvider> {
  private final dz4<InAppReviewController> inAppReviewControllerProvider;

  public InAppReviewControllerProvider_MembersInjector(
      dz4<InAppReviewController> inAppReviewControllerProvider) {
    this.inAppReviewControllerProvider = inAppReviewControllerProvider;
  }

  public static ns3<InAppReviewControllerProvider> create(
      dz4<InAppReviewController> inAppReviewControllerProvider) {
    return new InAppReviewControllerProvider_MembersInjector(inAppReviewControllerProvider);
  }

  @Override
  public void injectMembers(InAppReviewControllerProvider instance) {
    // Calls get on every call, so repeated injection replaces the field with whatever the provider
    // returns that time.
    injectInAppReviewController(instance, inAppReviewControllerProvider.get());
  }

  /**
   * Writes the field directly rather than through the setter.
   */
  public static void injectInAppReviewController(InAppReviewControllerProvider instance,
      InAppReviewController inAppReviewController) {
    instance.inAppReviewController = inAppReviewController;
  }
}
