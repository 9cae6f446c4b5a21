/*
 * Defines a serializable account record made of a numeric user id, a name and the service location
 * the account belongs to. UNKNOWN and UNKNOWN_USER_ID serve as placeholders. The companion's two
 * invoke overloads build DefaultAccountEntry instances, either from a full ServiceLocation or from
 * a bare location id resolved through ServiceLocation.withId.
 */
package com.jallevo.account;

import com.jallevo.networking.location.ServiceLocation;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public interface AccountEntry extends Serializable {
    Companion Companion = AccountEntry.Companion.$$INSTANCE;
    AccountEntry UNKNOWN = UnknownAccountEntry.INSTANCE;
    long UNKNOWN_USER_ID = -1;

    long id();

    ServiceLocation location();

    String name();

    /**
     * The Companion's factory under the name Kotlin callers use (AccountEntry.invoke(...)).
     */
    static AccountEntry invoke(long id, String name, long locationId) {
        return Companion.invoke(id, name, locationId);
    }

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        public static void getUNKNOWN_USER_ID$annotations() {
        }

        private Companion() {
        }

        public final AccountEntry invoke(long id, String name, ServiceLocation serviceLocation) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(serviceLocation, "location");
            return new DefaultAccountEntry(id, name, serviceLocation);
        }

        public final AccountEntry invoke(long id, String name, long locationId) {
            Intrinsics.checkNotNullParameter(name, "name");
            // Only the name is null-checked here; the location is whatever withId returns for the
            // given id.
            return new DefaultAccountEntry(id, name, ServiceLocation.Companion.withId(locationId));
        }
    }
}
