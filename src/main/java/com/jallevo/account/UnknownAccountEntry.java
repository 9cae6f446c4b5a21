package com.jallevo.account;

import com.jallevo.networking.location.DefaultServiceLocation;
import com.jallevo.networking.location.KnownServiceLocations;
import com.jallevo.networking.location.ServiceLocation;

/**
 * The one AccountEntry that stands for no known account: its id is UNKNOWN_USER_ID, its name is
 * empty and its location is the default service location.
 */
final class UnknownAccountEntry implements AccountEntry {

    static final UnknownAccountEntry INSTANCE = new UnknownAccountEntry();

    private static final long serialVersionUID = 1L;

    private UnknownAccountEntry() {
    }

    @Override
    public long id() {
        return UNKNOWN_USER_ID;
    }

    @Override
    public ServiceLocation location() {
        return DefaultServiceLocation.getDefault(KnownServiceLocations.INSTANCE);
    }

    @Override
    public String name() {
        return "";
    }

    // Deserializing keeps the single instance, so comparisons with AccountEntry.UNKNOWN hold.
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "AccountEntry.UNKNOWN";
    }
}
