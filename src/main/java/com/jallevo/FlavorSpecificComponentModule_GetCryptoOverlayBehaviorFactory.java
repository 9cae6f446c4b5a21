package com.jallevo;

import com.jallevo.flavors.CryptoOverlayBehavior;
import com.jallevo.user.UserManager;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Builds the CryptoOverlayBehavior from FlavorSpecificComponentModule using the supplied
 * UserManager.
 */
public final class FlavorSpecificComponentModule_GetCryptoOverlayBehaviorFactory implements gv3<CryptoOverlayBehavior> {
  private final mv3<UserManager> userManagerProvider;

  public FlavorSpecificComponentModule_GetCryptoOverlayBehaviorFactory(mv3<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static FlavorSpecificComponentModule_GetCryptoOverlayBehaviorFactory create(mv3<UserManager> userManagerProvider) {
    return new FlavorSpecificComponentModule_GetCryptoOverlayBehaviorFactory(userManagerProvider);
  }

  public static CryptoOverlayBehavior getCryptoOverlayBehavior(UserManager userManager) {
    return jv3.e(FlavorSpecificComponentModule.getCryptoOverlayBehavior(userManager));
  }

  @Override
  public CryptoOverlayBehavior get() {
    // The UserManager is fetched again on every call, and nothing is cached here.
    return getCryptoOverlayBehavior(userManagerProvider.get());
  }
}
