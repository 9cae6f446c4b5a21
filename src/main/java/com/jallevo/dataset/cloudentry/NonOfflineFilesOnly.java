/*
 * Singleton OfflineFilesFilter whose flag is false. If an instance is deserialized, readResolve
 * returns INSTANCE in its place. Any NonOfflineFilesOnly counts as equal, and a fixed hash
 * constant keeps hashCode in line with equals. toString returns the class name.
 */
package com.jallevo.dataset.cloudentry;

public final class NonOfflineFilesOnly extends OfflineFilesFilter {
    public static final NonOfflineFilesOnly INSTANCE = new NonOfflineFilesOnly();

    private NonOfflineFilesOnly() {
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
        if (!(o instanceof NonOfflineFilesOnly)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 421833134;
    }

    @Override
    public String toString() {
        return "NonOfflineFilesOnly";
    }
}
