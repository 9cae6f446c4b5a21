/*
 * Sets the controller field of an InAppReviewControllerProvider from a provider. injectMembers
 * fetches one controller per call. It writes the controller through the static
 * injectInAppReviewController, which assigns the public field directly instead of calling the
 * setter.
 */
package com.jallevo.navigation.rate;

import com.jallevo.review.InAppReviewController;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class InAppReviewControllerProvider_MembersInjector implements MembersInjector<InAppReviewControllerProvider> {
  private final Provider<InAppReviewController> inAppReviewControllerProvider;

  public InAppReviewControllerProvider_MembersInjector(
      Provider<InAppReviewController> inAppReviewControllerProvider) {
    this.inAppReviewControllerProvider = inAppReviewControllerProvider;
  }

  public static MembersInjector<InAppReviewControllerProvider> create(
      Provider<InAppReviewController> inAppReviewControllerProvider) {
    return new InAppReviewControllerProvider_MembersInjector(inAppReviewControllerProvider);
  }

  @Override
  public void injectMembers(InAppReviewControllerProvider instance) {
    // Each call reads the provider again, so injecting the same instance twice replaces the
    // controller with whatever the provider returns at that moment.
    injectInAppReviewController(instance, inAppReviewControllerProvider.get());
  }

  public static void injectInAppReviewController(InAppReviewControllerProvider instance,
      InAppReviewController inAppReviewController) {
    instance.inAppReviewController = inAppReviewController;
  }
}
