/*
 * Dagger factory for PCloudAuthenticator, whose only dependency is a Context. get() resolves the
 * Context provider and constructs a new authenticator on every call, and newInstance lets callers
 * that already hold a Context skip the provider.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PCloudAuthenticator_Factory implements Factory<PCloudAuthenticator> {
  private final Provider<Context> contextProvider;

  public PCloudAuthenticator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PCloudAuthenticator_Factory create(Provider<Context> contextProvider) {
    return new PCloudAuthenticator_Factory(contextProvider);
  }

  public static PCloudAuthenticator newInstance(Context context) {
    return new PCloudAuthenticator(context);
  }

  @Override
  public PCloudAuthenticator get() {
    return newInstance(contextProvider.get());
  }
}
