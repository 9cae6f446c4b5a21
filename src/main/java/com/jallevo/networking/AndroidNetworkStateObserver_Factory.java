/*
 * Dagger factory that builds a new AndroidNetworkStateObserver from the application context. It
 * holds no instance, so each get() yields a fresh observer.
 */
package com.jallevo.networking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidNetworkStateObserver_Factory implements Factory<AndroidNetworkStateObserver> {
  private final Provider<Context> applicationContextProvider;

  public AndroidNetworkStateObserver_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AndroidNetworkStateObserver get() {
    // The context is taken from its provider at each call, not at construction.
    return new AndroidNetworkStateObserver(applicationContextProvider.get());
  }

  public static AndroidNetworkStateObserver_Factory create(
      Provider<Context> applicationContextProvider) {
    return new AndroidNetworkStateObserver_Factory(applicationContextProvider);
  }

  /**
   * Static entry that skips the provider and builds the observer from a context the caller already
   * holds.
   */
  public static AndroidNetworkStateObserver newAndroidNetworkStateObserver(
      Context applicationContext) {
    return new AndroidNetworkStateObserver(applicationContext);
  }
}
