/*
 * Builds SharedPrefRatingSettings instances for injection from a Context provider and a user id
 * provider. Each get resolves both providers and calls the constructor, so every call returns a
 * new object with its own listener set, even when two objects use the same preferences file.
 */
package com.jallevo.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefRatingSettings_Factory implements Factory<SharedPrefRatingSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<Long> userIdProvider;

  public SharedPrefRatingSettings_Factory(Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SharedPrefRatingSettings get() {
    return provideInstance(contextProvider, userIdProvider);
  }

  public static SharedPrefRatingSettings provideInstance(Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    // The Long from the provider is unboxed here, so a null user id throws a NullPointerException.
    return new SharedPrefRatingSettings(contextProvider.get(), userIdProvider.get());
  }

  public static SharedPrefRatingSettings_Factory create(Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    return new SharedPrefRatingSettings_Factory(contextProvider, userIdProvider);
  }

  public static SharedPrefRatingSettings newSharedPrefRatingSettings(Context context,
      long userId) {
    return new SharedPrefRatingSettings(context, userId);
  }
}
