/*
 * Supplies the user info response TypeAdapterFactory from AccountApiModule.Companion; it needs no
 * dependencies, so one shared factory instance serves every request.
 */
package com.jallevo.account.api;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideUserInfoResponseAdapterFactory();
  }

  public static AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideUserInfoResponseAdapterFactory() {
    // A null from the module becomes a NullPointerException here rather than reaching the injected
    // consumer.
    return Preconditions.checkNotNullFromProvides(AccountApiModule.Companion.provideUserInfoResponseAdapterFactory());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which the JVM does only once.
     */
    static final AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory INSTANCE = new AccountApiModule_Companion_ProvideUserInfoResponseAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
