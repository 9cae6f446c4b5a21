package com.jallevo.navigation.rate;

import unnamed.mv3;
import unnamed.zu3;

/**
 * Fills the callback's rateTheAppProperties field; the provider is asked on every injectMembers
 * call.
 */
public final class RateTheAppLifecycleCallback_MembersInjector implements zu3<RateTheAppLifecycleCallback> {
  private final mv3<RateTheAppProperties> rateTheAppPropertiesProvider;

  public RateTheAppLifecycleCallback_MembersInjector(
      mv3<RateTheAppProperties> rateTheAppPropertiesProvider) {
    this.rateTheAppPropertiesProvider = rateTheAppPropertiesProvider;
  }

  public static zu3<RateTheAppLifecycleCallback> create(
      mv3<RateTheAppProperties> rateTheAppPropertiesProvider) {
    return new RateTheAppLifecycleCallback_MembersInjector(rateTheAppPropertiesProvider);
  }

  @Override
  public void injectMembers(RateTheAppLifecycleCallback instance) {
    injectRateTheAppProperties(instance, rateTheAppPropertiesProvider.get());
  }

  /**
   * Overwrites the field unconditionally, so a null argument leaves it null.
   */
  public static void injectRateTheAppProperties(RateTheAppLifecycleCallback instance,
      RateTheAppProperties rateTheAppProperties) {
    instance.rateTheAppProperties = rateTheAppProperties;
  }
}
