/*
 * Singleton OwnerFilter built with true. If an instance is deserialized, readResolve substitutes
 * INSTANCE. equals accepts any OwnedFilesOnly, and the fixed hashCode keeps hashing consistent
 * with it. toString returns the class name.
 */
package com.jallevo.dataset.cloudentry;

public final class OwnedFilesOnly extends OwnerFilter {
    public static final OwnedFilesOnly INSTANCE = new OwnedFilesOnly();

    private OwnedFilesOnly() {
        super(true, null);
    }

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OwnedFilesOnly)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 19150941;
    }

    @Override
    public String toString() {
        return "OwnedFilesOnly";
    }
}
