/*
 * Adapts WebSignInViewModel_Factory to the WebSignInViewModel.Factory interface by forwarding
 * create to the delegate's get. Both static methods wrap a newly made adapter in an
 * InstanceFactory, whose provider returns that same adapter on every get.
 */
package com.jallevo.ui.account.signin;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class WebSignInViewModel_Factory_Impl implements WebSignInViewModel.Factory {
  private final WebSignInViewModel_Factory delegateFactory;

  public WebSignInViewModel_Factory_Impl(WebSignInViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The handle is passed straight through to the delegate.
   */
  @Override
  public WebSignInViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  public static Provider<WebSignInViewModel.Factory> createFactoryProvider(
      WebSignInViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebSignInViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<WebSignInViewModel.Factory> create(WebSignInViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebSignInViewModel_Factory_Impl(delegateFactory));
  }
}
