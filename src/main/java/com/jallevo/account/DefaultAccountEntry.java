package com.jallevo.account;

import com.jallevo.networking.location.ServiceLocation;

import java.util.Objects;

/**
 * An account of one service location. Equal to any account entry with the same id, name and location.
 */
final class DefaultAccountEntry implements AccountEntry {

    private static final long serialVersionUID = 1L;

    private final long id;
    private final String name;
    private final ServiceLocation location;

    DefaultAccountEntry(long id, String name, ServiceLocation location) {
        this.id = id;
        this.name = Objects.requireNonNull(name);
        this.location = Objects.requireNonNull(location);
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public ServiceLocation location() {
        return location;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any entry of the same account is equal, a signed-in User too: the account storage finds a user's
        // system account by comparing the entry that it reads back with the user.
        if (!(other instanceof AccountEntry)) return false;
        AccountEntry that = (AccountEntry) other;
        return id == that.id() && name.equals(that.name()) && location.equals(that.location());
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, location);
    }

    @Override
    public String toString() {
        return "AccountEntry(id=" + id + ", name=" + name + ", location=" + location + ")";
    }
}
