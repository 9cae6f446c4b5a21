/*
 * Declares an interface with no methods whose only member is the constant DefaultGroup, set to
 * "default" through its Companion holder.
 */
package com.jallevo.files.memories;

public interface CloudEntryExclusion {
    String DefaultGroup = Companion.DefaultGroup;

    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public static final String DefaultGroup = "default";
    }
}
