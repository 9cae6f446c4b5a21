/*
 * Sets the overlayBehavior field of a CryptoNavigationControllerFragment as a Dagger
 * MembersInjector. create wraps a provider, and injectMembers takes one CryptoOverlayBehavior from
 * it on each call and assigns it through the static injectOverlayBehavior, which can also be
 * called directly with a ready instance.
 */
package com.jallevo.navigation.files;

import com.jallevo.flavors.CryptoOverlayBehavior;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CryptoNavigationControllerFragment_MembersInjector implements MembersInjector<CryptoNavigationControllerFragment> {
  private final Provider<CryptoOverlayBehavior> overlayBehaviorProvider;

  public CryptoNavigationControllerFragment_MembersInjector(
      Provider<CryptoOverlayBehavior> overlayBehaviorProvider) {
    this.overlayBehaviorProvider = overlayBehaviorProvider;
  }

  public static MembersInjector<CryptoNavigationControllerFragment> create(
      Provider<CryptoOverlayBehavior> overlayBehaviorProvider) {
    return new CryptoNavigationControllerFragment_MembersInjector(overlayBehaviorProvider);
  }

  @Override
  public void injectMembers(CryptoNavigationControllerFragment instance) {
    // get() runs again on every injection, so whether two fragments share one behavior depends on
    // how the provider is scoped.
    injectOverlayBehavior(instance, overlayBehaviorProvider.get());
  }

  public static void injectOverlayBehavior(CryptoNavigationControllerFragment instance,
      CryptoOverlayBehavior overlayBehavior) {
    instance.overlayBehavior = overlayBehavior;
  }
}
