/*
 * Groups the two lock states that implement Enabled, Unlocked and Locked. Each is a singleton held
 * in INSTANCE, with type-based equality, a fixed hash code and its simple name as toString.
 * Callers can test for Enabled to match both.
 */
package com.jallevo.navigation.passcode;

public interface Enabled extends ApplicationLockState {
    final class Unlocked implements Enabled {
        public static final Unlocked INSTANCE;

        private Unlocked() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality is by type alone since the class has no fields, so any Unlocked equals
            // INSTANCE.
            if (!(o instanceof Unlocked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2046590494;
        }

        @Override
        public String toString() {
            return "Unlocked";
        }

        static {
            Unlocked instance = new Unlocked();
            INSTANCE = instance;
        }
    }

    final class Locked implements Enabled {
        public static final Locked INSTANCE;

        private Locked() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Locked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 344210889;
        }

        @Override
        public String toString() {
            return "Locked";
        }

        static {
            // Created once when Locked is initialized. The constructor is private, so this is the
            // only Locked object.
            Locked instance = new Locked();
            INSTANCE = instance;
        }
    }
}
