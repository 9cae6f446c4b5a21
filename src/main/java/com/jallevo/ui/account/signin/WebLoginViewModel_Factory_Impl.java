/*
 * Implements WebLoginViewModel.Factory by forwarding create to a WebLoginViewModel_Factory, and
 * offers static helpers that wrap that implementation in a Dagger InstanceFactory provider.
 */
package com.jallevo.ui.account.signin;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class WebLoginViewModel_Factory_Impl implements WebLoginViewModel.Factory {
  private final WebLoginViewModel_Factory delegateFactory;

  public WebLoginViewModel_Factory_Impl(WebLoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebLoginViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static helpers wrap one new instance, so every get on the returned provider yields that
   * same factory; they differ only in the provider type they return.
   */
  public static Provider<WebLoginViewModel.Factory> create(
      WebLoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebLoginViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WebLoginViewModel.Factory> createFactoryProvider(
      WebLoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebLoginViewModel_Factory_Impl(delegateFactory));
  }
}
