/*
 * Builds SharedPrefsUserSettings objects for dependency injection from a Context provider and a
 * user id provider. get delegates to provideInstance, which asks both providers for values on
 * every call, so each call yields a new settings object. create wraps the providers, and
 * newSharedPrefsUserSettings skips the providers when the caller already holds the values.
 */
package com.jallevo.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsUserSettings_Factory implements Factory<SharedPrefsUserSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<Long> userIdProvider;

  public SharedPrefsUserSettings_Factory(Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SharedPrefsUserSettings get() {
    return provideInstance(contextProvider, userIdProvider);
  }

  public static SharedPrefsUserSettings provideInstance(Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    return new SharedPrefsUserSettings(contextProvider.get(), userIdProvider.get());
  }

  public static SharedPrefsUserSettings_Factory create(Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    return new SharedPrefsUserSettings_Factory(contextProvider, userIdProvider);
  }

  /**
   * Takes a primitive long, so no null id can reach this path.
   */
  public static SharedPrefsUserSettings newSharedPrefsUserSettings(Context context, long userId) {
    return new SharedPrefsUserSettings(context, userId);
  }
}
