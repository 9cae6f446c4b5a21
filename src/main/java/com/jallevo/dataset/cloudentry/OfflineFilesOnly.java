/*
 * Singleton OfflineFilesFilter whose flag is true. If an instance is deserialized, readResolve
 * returns INSTANCE. equals accepts any OfflineFilesOnly, and the fixed hashCode agrees with it.
 * toString returns the class name.
 */
package com.jallevo.dataset.cloudentry;

public final class OfflineFilesOnly extends OfflineFilesFilter {
    public static final OfflineFilesOnly INSTANCE = new OfflineFilesOnly();

    private OfflineFilesOnly() {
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
        if (!(o instanceof OfflineFilesOnly)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1309724897;
    }

    @Override
    public String toString() {
        return "OfflineFilesOnly";
    }
}
