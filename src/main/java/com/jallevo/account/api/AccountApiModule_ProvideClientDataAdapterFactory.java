/*
 * Dagger factory for the TypeAdapter from AccountApiModule.provideClientDataAdapter; it has no
 * inputs, so create hands out one shared instance.
 */
package com.jallevo.account.api;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiModule_ProvideClientDataAdapterFactory implements Factory<TypeAdapter<?>> {
    @Override
    public TypeAdapter<?> get() {
        return provideClientDataAdapter();
    }

    public static AccountApiModule_ProvideClientDataAdapterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TypeAdapter<?> provideClientDataAdapter() {
        return Preconditions.checkNotNullFromProvides(AccountApiModule.provideClientDataAdapter());
    }

    /**
     * INSTANCE is built when InstanceHolder is first touched, so the shared factory is created
     * lazily by class initialization, without locks.
     */
    public static final class InstanceHolder {
        private static final AccountApiModule_ProvideClientDataAdapterFactory INSTANCE = new AccountApiModule_ProvideClientDataAdapterFactory();

        private InstanceHolder() {
        }
    }
}
