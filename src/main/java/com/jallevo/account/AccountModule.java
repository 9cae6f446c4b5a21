/*
 * Dagger module for account wiring. It binds the mutable state provider to the
 * AccountStateProvider type and contributes two type adapter factories, keyed by service location,
 * under the TypeAdapterFactories qualifier. It also supplies a per-account source of device
 * version journals backed by shared preferences.
 */
package com.jallevo.account;

import android.content.Context;

import com.jallevo.account.api.LoginResponseAdapterFactory;
import com.jallevo.account.api.UserTypeAdapterFactory;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;

public abstract class AccountModule {

    public abstract AccountStateProvider bindAccountStateProvider(MutableAccountStateProvider accountStateProvider);

    @TypeAdapterFactories
    public static ResourceProvider<ServiceLocation, TypeAdapterFactory> bindLoginResponseAdapterFactory() {
        return new ResourceContainer<>(true, LoginResponseAdapterFactory::new);
    }

    @TypeAdapterFactories
    public static ResourceProvider<ServiceLocation, TypeAdapterFactory> bindUserTypeAdapterFactory() {
        return new ResourceContainer<>(true, UserTypeAdapterFactory::new);
    }

    public static ResourceProvider<AccountEntry, DeviceVersionInfoJournal> provideDeviceVersionInfoJournalAccountResourceProvider(@Global Context context) {
        // Each call with an account entry builds a new journal for that account from the global
        // context; nothing is cached here.
        return (AccountEntry resourceId) -> new SharedPreferenceDeviceVersionInfoJournal(context, resourceId);
    }
}
