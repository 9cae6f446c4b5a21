/*
 * Builds BatteryStateObserver instances for Dagger from a Context provider; get() asks the
 * provider on each call, and newInstance builds one from a given Context.
 */
package com.jallevo.sync;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryStateObserver_Factory implements Factory<BatteryStateObserver> {
  private final Provider<Context> contextProvider;

  public BatteryStateObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryStateObserver get() {
    return newInstance(contextProvider.get());
  }

  public static BatteryStateObserver_Factory create(Provider<Context> contextProvider) {
    return new BatteryStateObserver_Factory(contextProvider);
  }

  public static BatteryStateObserver newInstance(Context context) {
    return new BatteryStateObserver(context);
  }
}
