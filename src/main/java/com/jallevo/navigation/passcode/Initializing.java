/*
 * Singleton lock state printed as Initializing and built once in the static initializer. Any
 * Initializing equals any other, and hashCode returns a constant, which keeps it consistent with
 * that equality.
 */
package com.jallevo.navigation.passcode;

public final class Initializing implements ApplicationLockState {
    public static final Initializing INSTANCE;

    private Initializing() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Initializing)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -755830753;
    }

    @Override
    public String toString() {
        return "Initializing";
    }

    static {
        Initializing instance = new Initializing();
        INSTANCE = instance;
    }
}
