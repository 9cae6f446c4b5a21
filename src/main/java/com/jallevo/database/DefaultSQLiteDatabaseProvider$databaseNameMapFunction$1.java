/*
 * Turns an account entry into its database file name from the entry's location and id. A single
 * shared INSTANCE is used because the function keeps no state.
 */
package com.jallevo.database;

import com.jallevo.account.AccountEntry;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultSQLiteDatabaseProvider$databaseNameMapFunction$1 extends Lambda<String> implements Function1<AccountEntry, String> {
    public static final DefaultSQLiteDatabaseProvider$databaseNameMapFunction$1 INSTANCE = new DefaultSQLiteDatabaseProvider$databaseNameMapFunction$1();

    public DefaultSQLiteDatabaseProvider$databaseNameMapFunction$1() {
        super(1);
    }

    @Override
    public final String invoke(AccountEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        ServiceLocation location = entry.location();
        // Entries whose location equals ServiceLocations.US_LOCATION get the short name with no
        // location part. An id of 42 gives "PCloudDB_42", while location id 2 with id 42 gives
        // "PCloudDB_location2_42".
        if (Intrinsics.areEqual(location, ServiceLocations.US_LOCATION)) {
            return "PCloudDB_" + entry.id();
        }
        return "PCloudDB_location" + location.getId() + "_" + entry.id();
    }
}
