/*
 * Dagger factory with no inputs for the user type adapter provider. create returns one shared
 * instance from a nested holder class. Both get and the static method call
 * AccountModule.bindUserTypeAdapterFactory, which builds a new ResourceContainer each time, and a
 * null result is rejected.
 */
package com.jallevo.account;

import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_BindUserTypeAdapterFactoryFactory implements Factory<ResourceProvider<ServiceLocation, TypeAdapterFactory>> {
  public static AccountModule_BindUserTypeAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }
  public static ResourceProvider<ServiceLocation, TypeAdapterFactory> bindUserTypeAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(AccountModule.bindUserTypeAdapterFactory());
  }

  @Override
  public ResourceProvider<ServiceLocation, TypeAdapterFactory> get() {
    return bindUserTypeAdapterFactory();
  }

  public static final class InstanceHolder {
    private static final AccountModule_BindUserTypeAdapterFactoryFactory INSTANCE = new AccountModule_BindUserTypeAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
