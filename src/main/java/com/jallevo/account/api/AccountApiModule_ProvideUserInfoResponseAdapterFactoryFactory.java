/*
 * Dagger factory for the TypeAdapterFactory from
 * AccountApiModule.provideUserInfoResponseAdapterFactory; with no inputs, create shares the one
 * instance kept in InstanceHolder.
 */
package com.jallevo.account.api;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiModule_ProvideUserInfoResponseAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
    @Override
    public TypeAdapterFactory get() {
        return provideUserInfoResponseAdapterFactory();
    }

    public static AccountApiModule_ProvideUserInfoResponseAdapterFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TypeAdapterFactory provideUserInfoResponseAdapterFactory() {
        // A null from the module method makes checkNotNullFromProvides throw NullPointerException
        // instead of returning.
        return Preconditions.checkNotNullFromProvides(AccountApiModule.provideUserInfoResponseAdapterFactory());
    }

    public static final class InstanceHolder {
        /**
         * Initialized lazily, the first time InstanceHolder is used.
         */
        private static final AccountApiModule_ProvideUserInfoResponseAdapterFactoryFactory INSTANCE = new AccountApiModule_ProvideUserInfoResponseAdapterFactoryFactory();

        private InstanceHolder() {
        }
    }
}
