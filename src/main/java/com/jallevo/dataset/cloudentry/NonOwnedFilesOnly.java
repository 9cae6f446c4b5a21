/*
 * Singleton OwnerFilter built with false. If an instance is deserialized, readResolve substitutes
 * INSTANCE. equals accepts any NonOwnedFilesOnly, and the constant hashCode matches that rule.
 * toString returns the class name.
 */
package com.jallevo.dataset.cloudentry;

public final class NonOwnedFilesOnly extends OwnerFilter {
    public static final NonOwnedFilesOnly INSTANCE = new NonOwnedFilesOnly();

    private NonOwnedFilesOnly() {
        super(false, null);
    }

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NonOwnedFilesOnly)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -314242388;
    }

    @Override
    public String toString() {
        return "NonOwnedFilesOnly";
    }
}
