package com.jallevo.dataset.cloudentry;

/**
 * A {@link FileTreeFilter} variant for filtering out all but encrypted entries that are not crypto roots.
 * */
public final class EncryptedNonRootsOnly extends FileTreeFilter {
    /**
     * Single shared instance, restored by readResolve. This class extends FileTreeFilter directly,
     * so it has no encrypted flag and is not an ExclusiveFilter.
     */
    public static final EncryptedNonRootsOnly INSTANCE = new EncryptedNonRootsOnly();

    private EncryptedNonRootsOnly(){
        super(null);
    }

    @Override
    public String toString() {
        return "EncryptedNonRootsOnly";
    }

    @Override
    public int hashCode() {
        // Equality depends only on type, so one fixed hash keeps equals and hashCode consistent.
        return 780683029;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof EncryptedNonRootsOnly;
        }
    }

    private Object readResolve(){
        return EncryptedNonRootsOnly.INSTANCE;
    }
}
