/*
 * Builds SharedPrefScreenChecks instances for injection from a Context provider and a user id
 * provider. get calls the constructor each time, so repeated calls yield separate objects, each
 * registering its own change listener on the per-user preferences file.
 */
package com.jallevo.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefScreenChecks_Factory implements Factory<SharedPrefScreenChecks> {
  private final Provider<Context> contextProvider;

  private final Provider<Long> userIdProvider;

  public SharedPrefScreenChecks_Factory(Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SharedPrefScreenChecks get() {
    return provideInstance(contextProvider, userIdProvider);
  }

  public static SharedPrefScreenChecks provideInstance(Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    return new SharedPrefScreenChecks(contextProvider.get(), userIdProvider.get());
  }

  public static SharedPrefScreenChecks_Factory create(Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    return new SharedPrefScreenChecks_Factory(contextProvider, userIdProvider);
  }

  public static SharedPrefScreenChecks newSharedPrefScreenChecks(Context context, long userId) {
    // Static path for callers that already hold the context and user id, bypassing the providers.
    return new SharedPrefScreenChecks(context, userId);
  }
}
