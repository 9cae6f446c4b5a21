/*
 * A single shared SystemFilesFilter with the flag set to true, created once in the static
 * initializer.
 */
package com.jallevo.dataset.cloudentry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SystemFilesOnly extends SystemFilesFilter {

    public static final SystemFilesOnly INSTANCE;


    private final Object readResolve() {
        return SystemFilesOnly.INSTANCE;
    }

    public boolean equals(Object other) {
        if(this == other){
            return true;
        } else if (!(other instanceof SystemFilesOnly)){
            return false;
        } else {
            // Any SystemFilesOnly equals any other, replacing the inherited flag comparison. The
            // fixed hash keeps hashing consistent with that.
            return true;
        }
    }

    public int hashCode() {
        return 367992437;
    }

    public String toString() {
        return "SystemFilesOnly";
    }

    private SystemFilesOnly() {
        super(true, (DefaultConstructorMarker)null);
    }

    static {
        SystemFilesOnly instance = new SystemFilesOnly();
        INSTANCE = instance;
    }
}
