/*
 * Dagger factory that creates a new ServiceBackedFreeSpaceController from an injected Context on
 * every get(). The constructor binds to the service, so each instance holds its own binding until
 * release() is called.
 */
package com.jallevo.autoupload.freespace;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceBackedFreeSpaceController_Factory implements Factory<ServiceBackedFreeSpaceController> {
  private final Provider<Context> contextProvider;

  public ServiceBackedFreeSpaceController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ServiceBackedFreeSpaceController_Factory create(Provider<Context> contextProvider) {
    return new ServiceBackedFreeSpaceController_Factory(contextProvider);
  }

  public static ServiceBackedFreeSpaceController newInstance(Context context) {
    return new ServiceBackedFreeSpaceController(context);
  }

  @Override
  public ServiceBackedFreeSpaceController get() {
    return newInstance(contextProvider.get());
  }
}
