/*
 * Sets a PCUploadController's rateTheAppController field from a provider, calling get() once per
 * injection. injectMembers rejects a null instance up front, while the static
 * injectRateTheAppController performs the same assignment with a caller-supplied provider.
 */
package com.jallevo.uploads;

import com.jallevo.rate.RateTheAppController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCUploadController_MembersInjector implements MembersInjector<PCUploadController> {
  private final Provider<RateTheAppController> rateTheAppControllerProvider;

  public PCUploadController_MembersInjector(Provider<RateTheAppController> rateTheAppControllerProvider) {  
    // This check only runs when the JVM has assertions enabled; otherwise a null provider surfaces
    // later, when get() is called.
    assert rateTheAppControllerProvider != null;
    this.rateTheAppControllerProvider = rateTheAppControllerProvider;
  }

  public static MembersInjector<PCUploadController> create(Provider<RateTheAppController> rateTheAppControllerProvider) {  
      return new PCUploadController_MembersInjector(rateTheAppControllerProvider);
  }

  @Override
  public void injectMembers(PCUploadController instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rateTheAppController = rateTheAppControllerProvider.get();
  }

  /**
   * Unlike injectMembers, there is no explicit null check, so a null instance fails on the field
   * write.
   */
  public static void injectRateTheAppController(PCUploadController instance, Provider<RateTheAppController> rateTheAppControllerProvider) {
    instance.rateTheAppController = rateTheAppControllerProvider.get();
  }
}
