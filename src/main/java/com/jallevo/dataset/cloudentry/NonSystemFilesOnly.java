/*
 * Singleton SystemFilesFilter built with false. If an instance is deserialized, readResolve
 * returns INSTANCE instead. equals treats every NonSystemFilesOnly as equal, and the constant
 * hashCode matches that rule. toString returns the class name.
 */
package com.jallevo.dataset.cloudentry;

public final class NonSystemFilesOnly extends SystemFilesFilter {
    public static final NonSystemFilesOnly INSTANCE = new NonSystemFilesOnly();

    private NonSystemFilesOnly() {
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
        if (!(o instanceof NonSystemFilesOnly)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1377266170;
    }

    @Override
    public String toString() {
        return "NonSystemFilesOnly";
    }
}
