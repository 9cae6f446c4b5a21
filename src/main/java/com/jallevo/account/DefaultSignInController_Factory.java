/*
 * Dagger factory that builds a DefaultSignInController around the sign-in request store resolved
 * from its provider.
 */
package com.jallevo.account;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSignInController_Factory implements Factory<DefaultSignInController> {
  private final Provider<SignInRequestStore> storeProvider;

  private DefaultSignInController_Factory(Provider<SignInRequestStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DefaultSignInController get() {
    // The store provider is called on every get, and each call constructs a new controller.
    return newInstance(storeProvider.get());
  }

  public static DefaultSignInController_Factory create(Provider<SignInRequestStore> storeProvider) {
    return new DefaultSignInController_Factory(storeProvider);
  }

  public static DefaultSignInController newInstance(SignInRequestStore store) {
    return new DefaultSignInController(store);
  }
}
