/*
 * Dagger factory with no inputs for the login response adapter provider. create returns a single
 * shared instance held in a nested class. Both get and the static method call
 * AccountModule.bindLoginResponseAdapterFactory, which builds a new ResourceContainer on each
 * call, and a null result is rejected.
 */
package com.jallevo.account;

import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_BindLoginResponseAdapterFactoryFactory implements Factory<ResourceProvider<ServiceLocation, TypeAdapterFactory>> {
  public static AccountModule_BindLoginResponseAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }
  public static ResourceProvider<ServiceLocation, TypeAdapterFactory> bindLoginResponseAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(AccountModule.bindLoginResponseAdapterFactory());
  }

  @Override
  public ResourceProvider<ServiceLocation, TypeAdapterFactory> get() {
    return bindLoginResponseAdapterFactory();
  }

  public static final class InstanceHolder {
    private static final AccountModule_BindLoginResponseAdapterFactoryFactory INSTANCE = new AccountModule_BindLoginResponseAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
