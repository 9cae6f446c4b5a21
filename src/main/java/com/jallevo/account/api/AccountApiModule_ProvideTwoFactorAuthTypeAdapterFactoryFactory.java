/*
 * Dagger factory for the TypeAdapterFactory from
 * AccountApiModule.provideTwoFactorAuthTypeAdapterFactory; since it needs no inputs, create
 * returns the single instance kept in InstanceHolder.
 */
package com.jallevo.account.api;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiModule_ProvideTwoFactorAuthTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
    @Override
    public TypeAdapterFactory get() {
        return provideTwoFactorAuthTypeAdapterFactory();
    }

    public static AccountApiModule_ProvideTwoFactorAuthTypeAdapterFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TypeAdapterFactory provideTwoFactorAuthTypeAdapterFactory() {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
        // never yields null.
        return Preconditions.checkNotNullFromProvides(AccountApiModule.provideTwoFactorAuthTypeAdapterFactory());
    }

    public static final class InstanceHolder {
        /**
         * Created once, on first access to InstanceHolder.
         */
        private static final AccountApiModule_ProvideTwoFactorAuthTypeAdapterFactoryFactory INSTANCE = new AccountApiModule_ProvideTwoFactorAuthTypeAdapterFactoryFactory();

        private InstanceHolder() {
        }
    }
}
