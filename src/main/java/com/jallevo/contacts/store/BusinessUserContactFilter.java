/*
 * A stateless singleton filter. Equality depends only on the class and hashCode is a constant, so
 * any two instances compare and hash alike.
 */
package com.jallevo.contacts.store;

final class BusinessUserContactFilter extends ContactTypeFilter {
    public static final BusinessUserContactFilter INSTANCE = new BusinessUserContactFilter();

    private BusinessUserContactFilter() {
        super(null);
    }

    /**
     * Returning INSTANCE on deserialization stops a second copy from being created.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BusinessUserContactFilter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1782815457;
    }


    @Override
    public String toString() {
        return "BusinessUserContactFilter";
    }

}
