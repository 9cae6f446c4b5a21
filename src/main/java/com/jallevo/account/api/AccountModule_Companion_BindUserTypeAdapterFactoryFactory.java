/*
 * Supplies the ResourceProvider of user type adapter factories, whose entries the module builds
 * from each ServiceLocation. The factory needs no inputs, so create() returns one shared INSTANCE.
 * Each get() calls AccountModule.Companion again and receives a new ResourceContainer, failing
 * with NullPointerException on null.
 */
package com.jallevo.account.api;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_Companion_BindUserTypeAdapterFactoryFactory implements Factory<ResourceProvider<ServiceLocation, TypeAdapterFactory>> {
  @Override
  public ResourceProvider<ServiceLocation, TypeAdapterFactory> get() {
    return bindUserTypeAdapterFactory();
  }

  public static AccountModule_Companion_BindUserTypeAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourceProvider<ServiceLocation, TypeAdapterFactory> bindUserTypeAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(AccountModule.Companion.bindUserTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, on first use of InstanceHolder.
     */
    static final AccountModule_Companion_BindUserTypeAdapterFactoryFactory INSTANCE = new AccountModule_Companion_BindUserTypeAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
