/*
 * Extends the read-only counter with operations that change per-value counts, and adds a companion
 * whose operator-style helpers forward to increment and decrement.
 */
package com.jallevo.task;

public interface MutableObservableCounter<T> extends ObservableCounter<T> {

    Companion COMPANION = Companion.$$INSTANCE;

    int increment(T value);

    int decrement(T value);

    boolean remove(T value);

    void clear();

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}

        /**
         * Discards the count that increment returns, so callers get no feedback from this form.
         */
        public final <T> void plusAssign(MutableObservableCounter<T> sender, T value) {
            sender.increment(value);
        }

        public final <T> void minusAssign(MutableObservableCounter<T> sender, T value) {
            sender.decrement(value);
        }
    }
}
