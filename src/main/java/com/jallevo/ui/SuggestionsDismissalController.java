/*
 * Contract for dismissing suggestions by key with a DismissMode, and for querying that either once
 * or as an observable Compose State. Companion_2.invoke() returns a new
 * DefaultSuggestionsDismissalController on every call.
 */
package com.jallevo.ui;

import androidx.compose.runtime.State;

public interface SuggestionsDismissalController {
    Companion Companion_2 = Companion.INSTANCE;

    void dismiss(String key, DismissMode mode);

    boolean isDismissed(String key);

    State<Boolean> isDismissedState(String key);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        public final SuggestionsDismissalController invoke() {
            return new DefaultSuggestionsDismissalController();
        }
    }
}
