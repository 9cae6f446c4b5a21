/*
 * Dagger factory that builds a CryptoOverlayBehavior by passing the UserManager from its provider
 * to the module's static method. Each get call fetches a UserManager from the provider and calls
 * the module again, so nothing is cached here. A null result from the module is rejected by
 * checkNotNullFromProvides.
 */
package com.jallevo;

import com.jallevo.flavors.CryptoOverlayBehavior;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlavorSpecificComponentModule_GetCryptoOverlayBehaviorFactory implements Factory<CryptoOverlayBehavior> {
  private final Provider<UserManager> userManagerProvider;

  public FlavorSpecificComponentModule_GetCryptoOverlayBehaviorFactory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static FlavorSpecificComponentModule_GetCryptoOverlayBehaviorFactory create(Provider<UserManager> userManagerProvider) {
    return new FlavorSpecificComponentModule_GetCryptoOverlayBehaviorFactory(userManagerProvider);
  }

  public static CryptoOverlayBehavior getCryptoOverlayBehavior(UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(FlavorSpecificComponentModule.getCryptoOverlayBehavior(userManager));
  }

  @Override
  public CryptoOverlayBehavior get() {
    return getCryptoOverlayBehavior(userManagerProvider.get());
  }
}
