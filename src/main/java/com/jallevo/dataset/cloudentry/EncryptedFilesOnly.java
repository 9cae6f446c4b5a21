/*
 * Singleton filter whose flag is true, selecting only encrypted entries.
 */
package com.jallevo.dataset.cloudentry;

/**
 * A {@link FileTreeFilter} variant for filtering out all but encrypted entries.
 * */
public final class EncryptedFilesOnly extends EncryptedFilesFilter {
    public static final EncryptedFilesOnly INSTANCE = new EncryptedFilesOnly();

    private EncryptedFilesOnly() {
        super(true);
    }

    @Override
    public String toString() {
        return "EncryptedFilesOnly";
    }

    @Override
    public int hashCode() {
        // A fixed constant is enough because every EncryptedFilesOnly equals every other one.
        return 1112345758;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof EncryptedFilesOnly;
        }
    }

    /**
     * Deserialization returns the shared INSTANCE, so a deserialized copy stays the one singleton.
     */
    private Object readResolve(){
        return EncryptedFilesOnly.INSTANCE;
    }
}
