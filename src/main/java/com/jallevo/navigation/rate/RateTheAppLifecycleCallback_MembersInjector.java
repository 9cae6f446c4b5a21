/*
 * Sets the rateTheAppProperties field of a RateTheAppLifecycleCallback. injectMembers takes the
 * value from the stored provider, while the static injectRateTheAppProperties takes one the caller
 * supplies.
 */
package com.jallevo.navigation.rate;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RateTheAppLifecycleCallback_MembersInjector implements MembersInjector<RateTheAppLifecycleCallback> {
  /**
   * The provider is queried on each injectMembers call, so the scope of its binding decides
   * whether callbacks share one properties object.
   */
  private final Provider<RateTheAppProperties> rateTheAppPropertiesProvider;

  public RateTheAppLifecycleCallback_MembersInjector(
      Provider<RateTheAppProperties> rateTheAppPropertiesProvider) {
    this.rateTheAppPropertiesProvider = rateTheAppPropertiesProvider;
  }

  public static MembersInjector<RateTheAppLifecycleCallback> create(
      Provider<RateTheAppProperties> rateTheAppPropertiesProvider) {
    return new RateTheAppLifecycleCallback_MembersInjector(rateTheAppPropertiesProvider);
  }

  @Override
  public void injectMembers(RateTheAppLifecycleCallback instance) {
    injectRateTheAppProperties(instance, rateTheAppPropertiesProvider.get());
  }

  public static void injectRateTheAppProperties(RateTheAppLifecycleCallback instance,
      RateTheAppProperties rateTheAppProperties) {
    // This assigns the field directly, so it must be visible from this package. A null value is
    // stored unchecked.
    instance.rateTheAppProperties = rateTheAppProperties;
  }
}
