/*
 * Builds DefaultContentSyncHelper instances for injection from a Provider of Context. get() asks
 * the provider for a Context on each call and hands it to newInstance, which calls the
 * package-private constructor; create only wraps the provider.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultContentSyncHelper_Factory implements Factory<DefaultContentSyncHelper> {
  private final Provider<Context> contextProvider;

  public DefaultContentSyncHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultContentSyncHelper get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultContentSyncHelper_Factory create(Provider<Context> contextProvider) {
    return new DefaultContentSyncHelper_Factory(contextProvider);
  }

  public static DefaultContentSyncHelper newInstance(Context context) {
    return new DefaultContentSyncHelper(context);
  }
}
