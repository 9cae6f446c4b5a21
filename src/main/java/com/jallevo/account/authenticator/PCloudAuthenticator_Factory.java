/*
 * Dagger factory for PCloudAuthenticator: get defers to provideInstance, which takes a Context
 * from the provider and constructs a new authenticator, so each get call yields a new instance
 * rather than a shared one.
 */
package com.jallevo.account.authenticator;

import android.content.Context;

import com.jallevo.account.PCloudAuthenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCloudAuthenticator_Factory implements Factory<PCloudAuthenticator> {
  private final Provider<Context> contextProvider;

  public PCloudAuthenticator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PCloudAuthenticator get() {
    return provideInstance(contextProvider);
  }

  public static PCloudAuthenticator provideInstance(Provider<Context> contextProvider) {
    return new PCloudAuthenticator(contextProvider.get());
  }

  public static PCloudAuthenticator_Factory create(Provider<Context> contextProvider) {
    return new PCloudAuthenticator_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context the caller already holds, skipping the provider.
   */
  public static PCloudAuthenticator newPCloudAuthenticator(Context context) {
    return new PCloudAuthenticator(context);
  }
}
