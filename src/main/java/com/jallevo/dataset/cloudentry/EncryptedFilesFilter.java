/*
 * Holds the encrypted-or-not flag shared by the encryption filters and defines equality and
 * hashing on that flag alone, so subclasses only choose which value to pass.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.ExclusiveFilter;

/**
 * Base type for filtering files in a {@link FileDataSetRule} by whether they are encrypted.
 * */
public abstract class EncryptedFilesFilter extends FileTreeFilter implements ExclusiveFilter {
    private final boolean encryptedOrNot;

    protected EncryptedFilesFilter(boolean encryptedOrNot) {
        super(null);
        this.encryptedOrNot = encryptedOrNot;
    }

    public final boolean getEncryptedOrNot() {
        return encryptedOrNot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EncryptedFilesFilter)) {
            return false;
        } else {
            // Any two EncryptedFilesFilter instances with the same flag are equal here, whatever
            // their concrete subclass.
            return this.encryptedOrNot == ((EncryptedFilesFilter)other).encryptedOrNot;
        }
    }

    @Override
    public int hashCode() {
        // The hash comes only from the flag, which keeps it consistent with equals above.
        return Boolean.hashCode(this.encryptedOrNot);
    }
}
