/*
 * Declares a listener holder that can also be iterated over its listeners, with a companion whose
 * invoke builds the default implementation.
 */
package com.jallevo.utils;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface CallableListenerHolder<T> extends ListenerHolder<T>, Iterable<T>, KMappedMarker {
    Companion COMPANION = Companion.$$INSTANCE;
    // The same companion under the names its Java callers read.
    Companion Companion_2 = COMPANION;
    Companion Instance = COMPANION;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Returns a new CopyOnWriteCallableListenerHolder on each call, so no holder is shared
         * between callers.
         */
        public final <T> CallableListenerHolder<T> invoke() {
            return new CopyOnWriteCallableListenerHolder<>();
        }
    }
}
