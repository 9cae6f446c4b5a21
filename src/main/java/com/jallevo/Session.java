/*
 * Declares a disposable session identified by a string id, whose lifecycle state (active, inactive
 * or destroyed) is published as a StateFlow and changed through markActive and markInactive calls
 * keyed by a token object. The companion's invoke builds the DefaultSession implementation.
 */
package com.jallevo;

import com.jallevo.utils.Disposable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public interface Session extends Disposable {
    Companion Companion = Session.Companion.$$INSTANCE;

    public enum State {
        ACTIVE,
        INACTIVE,
        DESTROYED;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<State> getEntries() {
            return $ENTRIES;
        }
    }

    @Override
    void dispose();

    String getId();

    StateFlow<State> getState();

    boolean isMarkedActive(Object token);

    void markActive(Object token);

    void markInactive(Object token);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Rejects a null id before constructing, and each call returns a new session; nothing is
         * cached by id.
         */
        public final Session invoke(String sessionId) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            return new DefaultSession(sessionId);
        }
    }
}
