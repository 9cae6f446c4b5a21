/*
 * Opens a private SharedPreferences file for one account, naming the file from a caller-supplied
 * id joined with the account's id. The account's location id is added to the name only when the
 * account is not in the US location.
 */
package com.jallevo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.location.ServiceLocations;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesResourceProvider implements ResourceProvider<String,SharedPreferences> {
    final Context context;
    final AccountEntry entry;

    public SharedPreferencesResourceProvider(Context context, AccountEntry entry) {
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final SharedPreferences get(String id) {
        String prefsName;
        // The two branches keep accounts with equal ids in different locations apart: id "other"
        // and account 42 give "other_42" in the US location, and "other_L_42" for a location whose
        // id is L.
        if (Intrinsics.areEqual(entry.location(), ServiceLocations.US_LOCATION)) {
            prefsName = id + "_" + entry.id();
        } else {
            prefsName = id + "_" + entry.location().getId() + "_" + entry.id();
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
