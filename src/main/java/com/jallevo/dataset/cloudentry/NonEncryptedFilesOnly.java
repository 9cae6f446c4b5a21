/*
 * Singleton EncryptedFilesFilter built with false. If an instance is deserialized, readResolve
 * returns INSTANCE in its place. equals accepts any NonEncryptedFilesOnly, and hashCode returns a
 * fixed constant so that all equal instances hash alike. toString gives the class name.
 */
package com.jallevo.dataset.cloudentry;

public final class NonEncryptedFilesOnly extends EncryptedFilesFilter {
    public static final NonEncryptedFilesOnly INSTANCE = new NonEncryptedFilesOnly();

    private NonEncryptedFilesOnly() {
        super(false);
    }

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NonEncryptedFilesOnly)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1307697299;
    }

    @Override
    public String toString() {
        return "NonEncryptedFilesOnly";
    }
}
