/*
 * Supplies the ResourceProvider of login response adapter factories from AccountModule.Companion,
 * with no dependencies. create() hands out the single INSTANCE from the lazily initialized holder.
 * Every get() calls the module again, so each request receives a new ResourceContainer.
 */
package com.jallevo.account.api;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_Companion_BindLoginResponseAdapterFactoryFactory implements Factory<ResourceProvider<ServiceLocation, TypeAdapterFactory>> {
  @Override
  public ResourceProvider<ServiceLocation, TypeAdapterFactory> get() {
    return bindLoginResponseAdapterFactory();
  }

  public static AccountModule_Companion_BindLoginResponseAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourceProvider<ServiceLocation, TypeAdapterFactory> bindLoginResponseAdapterFactory(
      ) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountModule.Companion.bindLoginResponseAdapterFactory());
  }

  public static final class InstanceHolder {
    static final AccountModule_Companion_BindLoginResponseAdapterFactoryFactory INSTANCE = new AccountModule_Companion_BindLoginResponseAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
