/*
 * A stateless singleton filter. Every instance of this class counts as equal to every other and
 * hashCode is fixed, so all copies match in sets and maps.
 */
package com.jallevo.contacts.store;

final class BusinessTeamContactFilter extends ContactTypeFilter {
    public static final BusinessTeamContactFilter INSTANCE = new BusinessTeamContactFilter();

    private BusinessTeamContactFilter() {
        super(null);
    }

    /**
     * Deserialization hands back INSTANCE instead of a new object, keeping a single instance.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BusinessTeamContactFilter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -220397169;
    }


    @Override
    public String toString() {
        return "BusinessTeamContactFilter";
    }

}
