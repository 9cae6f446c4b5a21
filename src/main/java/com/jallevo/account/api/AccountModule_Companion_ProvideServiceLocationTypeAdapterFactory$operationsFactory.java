/*
 * Supplies the TypeAdapterFactory that AccountModule.Companion provides, as a Dagger Factory.
 * get() and the static provide method both call the companion method. create() hands back the one
 * shared instance held in InstanceHolder.
 */
package com.jallevo.account.api;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideServiceLocationTypeAdapterFactory$operations();
  }

  public static AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideServiceLocationTypeAdapterFactory$operations(
      ) {
    // checkNotNullFromProvides throws if the companion method returns null, so callers never get a
    // null factory.
    return Preconditions.checkNotNullFromProvides(AccountModule.Companion.provideServiceLocationTypeAdapterFactory$operations());
  }

  public static final class InstanceHolder {
    static final AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory INSTANCE = new AccountModule_Companion_ProvideServiceLocationTypeAdapterFactory$operationsFactory();

    private InstanceHolder() {
    }
  }
}
