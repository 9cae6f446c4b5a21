/*
 * Fills the fragment's three injected fields (controller, rating settings and network observer)
 * from providers. injectMembers takes one value from each provider and assigns it straight to the
 * matching field, which only works because those fields are package-private and this class shares
 * the package. The static inject methods let a caller set a single field without building an
 * injector.
 */
package com.jallevo.rate;

import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.settings.RatingSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateTheAppFragment_MembersInjector implements MembersInjector<RateTheAppFragment> {
  private final Provider<RateTheAppController> rateTheAppControllerProvider;

  private final Provider<RatingSettings> userSettingsProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public RateTheAppFragment_MembersInjector(
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<RatingSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.rateTheAppControllerProvider = rateTheAppControllerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  public static MembersInjector<RateTheAppFragment> create(
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<RatingSettings> userSettingsProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    // Only wraps the three providers; nothing is fetched from them until injectMembers runs.
    return new RateTheAppFragment_MembersInjector(rateTheAppControllerProvider, userSettingsProvider, networkStateObserverProvider);
  }

  @Override
  public void injectMembers(RateTheAppFragment instance) {
    // Each injection asks the providers again, so their own instance policy decides whether
    // fragments share one controller.
    injectRateTheAppController(instance, rateTheAppControllerProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectNetworkStateObserver(instance, networkStateObserverProvider.get());
  }

  public static void injectRateTheAppController(RateTheAppFragment instance,
      RateTheAppController rateTheAppController) {
    instance.rateTheAppController = rateTheAppController;
  }

  public static void injectUserSettings(RateTheAppFragment instance,
      RatingSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectNetworkStateObserver(RateTheAppFragment instance,
      NetworkStateObserver networkStateObserver) {
    instance.networkStateObserver = networkStateObserver;
  }
}
