/*
 * Creates SharedPreferenceFirebaseTokenStatusKeeper instances for Dagger, resolving the Context
 * from its provider on every get. Each call returns a new keeper, but every keeper opens the same
 * "firebaseTokenJournal" preferences file, so they all see the same stored tokens.
 */
package com.jallevo.pushnotifications;

import android.content.Context;

import com.jallevo.pushnotifications.FirebaseTokenRefresher.SharedPreferenceFirebaseTokenStatusKeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTokenRefresher_SharedPreferenceFirebaseTokenStatusKeeper_Factory
    implements Factory<SharedPreferenceFirebaseTokenStatusKeeper> {
  private final Provider<Context> contextProvider;

  public FirebaseTokenRefresher_SharedPreferenceFirebaseTokenStatusKeeper_Factory(
      Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceFirebaseTokenStatusKeeper get() {
    // A new keeper is made on every call, with no caching.
    return new SharedPreferenceFirebaseTokenStatusKeeper(contextProvider.get());
  }

  public static Factory<SharedPreferenceFirebaseTokenStatusKeeper> create(
      Provider<Context> contextProvider) {
    return new FirebaseTokenRefresher_SharedPreferenceFirebaseTokenStatusKeeper_Factory(
        contextProvider);
  }

  /**
   * Proxies {@link
   * FirebaseTokenRefresher.SharedPreferenceFirebaseTokenStatusKeeper#SharedPreferenceFirebaseTokenStatusKeeper(Context)}.
   */
  public static SharedPreferenceFirebaseTokenStatusKeeper newSharedPreferenceFirebaseTokenStatusKeeper(
      Context context) {
    // Builds a keeper directly from an already-resolved Context.
    return new SharedPreferenceFirebaseTokenStatusKeeper(context);
  }
}
