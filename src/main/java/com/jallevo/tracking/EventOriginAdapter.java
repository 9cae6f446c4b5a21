package com.jallevo.tracking;

/**
 * Maps an event target to an origin name. Null means this adapter cannot name the target.
 */
public interface EventOriginAdapter {
    Companion COMPANION = Companion.INSTANCE;

    String invoke(Object target);

    final class Companion {
        static final EventOriginAdapter.Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
