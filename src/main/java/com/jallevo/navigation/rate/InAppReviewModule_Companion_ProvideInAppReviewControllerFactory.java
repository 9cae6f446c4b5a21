/*
 * Supplies an InAppReviewController made by the companion of InAppReviewModule. get reads one
 * InAppReviewProperties from its provider and passes it to the static
 * provideInAppReviewController. That method calls the companion and null-checks the result. create
 * only wraps the properties provider, and nothing is built until get runs.
 */
package com.jallevo.navigation.rate;

import com.jallevo.review.InAppReviewController;
import com.jallevo.review.InAppReviewProperties;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InAppReviewModule_Companion_ProvideInAppReviewControllerFactory implements Factory<InAppReviewController> {
  private final Provider<InAppReviewProperties> inAppReviewPropertiesProvider;

  public InAppReviewModule_Companion_ProvideInAppReviewControllerFactory(
      Provider<InAppReviewProperties> inAppReviewPropertiesProvider) {
    this.inAppReviewPropertiesProvider = inAppReviewPropertiesProvider;
  }

  @Override
  public InAppReviewController get() {
    // Each get reads the properties provider and calls the companion again. Whether the same
    // controller comes back depends on those two, not on this factory.
    return provideInAppReviewController(inAppReviewPropertiesProvider.get());
  }

  public static InAppReviewModule_Companion_ProvideInAppReviewControllerFactory create(
      Provider<InAppReviewProperties> inAppReviewPropertiesProvider) {
    return new InAppReviewModule_Companion_ProvideInAppReviewControllerFactory(inAppReviewPropertiesProvider);
  }

  /**
   * The companion's result goes through Preconditions.checkNotNullFromProvides before it is returned; callers holding properties
   * can use this without a provider.
   */
  public static InAppReviewController provideInAppReviewController(
      InAppReviewProperties inAppReviewProperties) {
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.Companion.provideInAppReviewController(inAppReviewProperties));
  }
}
