/*
 * Supplies the client data TypeAdapter from AccountApiModule.Companion; it needs no inputs, so one
 * shared factory serves every request.
 */
package com.jallevo.account.api;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiModule_Companion_ProvideClientDataAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return provideClientDataAdapter();
  }

  public static AccountApiModule_Companion_ProvideClientDataAdapterFactory create() {
    // The JVM initializes the holder class on first access, so INSTANCE is created lazily and only
    // once, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> provideClientDataAdapter() {
    return Preconditions.checkNotNullFromProvides(AccountApiModule.Companion.provideClientDataAdapter());
  }

  public static final class InstanceHolder {
    static final AccountApiModule_Companion_ProvideClientDataAdapterFactory INSTANCE = new AccountApiModule_Companion_ProvideClientDataAdapterFactory();

    private InstanceHolder() {}
  }
}
