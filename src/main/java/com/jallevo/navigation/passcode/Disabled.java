/*
 * Singleton lock state named Disabled: any Disabled equals any other, its hash code is a constant,
 * and toString gives its name.
 */
package com.jallevo.navigation.passcode;

public final class Disabled implements ApplicationLockState {
    public static final Disabled INSTANCE;

    private Disabled() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Disabled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1523278002;
    }

    @Override
    public String toString() {
        return "Disabled";
    }

    static {
        // With the private constructor, this static initializer makes INSTANCE the only Disabled
        // object.
        Disabled instance = new Disabled();
        INSTANCE = instance;
    }
}
