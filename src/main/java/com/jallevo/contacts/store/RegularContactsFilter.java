/*
 * A stateless singleton filter. Instances are equal whenever the class matches and share one
 * constant hash code.
 */
package com.jallevo.contacts.store;

final class RegularContactsFilter extends ContactTypeFilter {
    public static final RegularContactsFilter INSTANCE = new RegularContactsFilter();

    private RegularContactsFilter() {
        super(null);
    }

    /**
     * Deserialization resolves to the existing INSTANCE instead of a fresh object.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RegularContactsFilter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1462125701;
    }


    @Override
    public String toString() {
        return "RegularContactsFilter";
    }
}
