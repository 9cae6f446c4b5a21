/*
 * A stateless singleton filter. Any two instances of this class are equal and hash to the same
 * fixed value.
 */
package com.jallevo.contacts.store;

final class ShareContactsFilter extends ContactTypeFilter {
    public static final ShareContactsFilter INSTANCE = new ShareContactsFilter();

    private ShareContactsFilter() {
        super(null);
    }

    /**
     * A deserialized copy is swapped for INSTANCE, so only one instance stays in use.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShareContactsFilter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1144819842;
    }


    @Override
    public String toString() {
        return "ShareContactsFilter";
    }

}
