/*
 * Fills CryptoTutorialFragment's screenChecks field, resolving the ScreenChecks provider once per
 * injectMembers call and assigning the result directly to the package-visible field.
 */
package com.jallevo.navigation.crypto;

import com.jallevo.settings.ScreenChecks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoTutorialFragment_MembersInjector implements MembersInjector<CryptoTutorialFragment> {
  private final Provider<ScreenChecks> screenChecksProvider;

  public CryptoTutorialFragment_MembersInjector(Provider<ScreenChecks> screenChecksProvider) {
    this.screenChecksProvider = screenChecksProvider;
  }

  public static MembersInjector<CryptoTutorialFragment> create(
      Provider<ScreenChecks> screenChecksProvider) {
    return new CryptoTutorialFragment_MembersInjector(screenChecksProvider);
  }

  @Override
  public void injectMembers(CryptoTutorialFragment instance) {
    injectScreenChecks(instance, screenChecksProvider.get());
  }

  public static void injectScreenChecks(CryptoTutorialFragment instance,
      ScreenChecks screenChecks) {
    // Static, so other injectors can set the field without constructing this one; a null value is
    // stored as given.
    instance.screenChecks = screenChecks;
  }
}
