/*
 * Contract for a store of dismissal settings: getState exposes them as a Flow, and update is a
 * suspend call that records a mode for an id. The companion combines an in-memory store with one
 * backed by the given DataStore, and both are wrapped in a CompositeDismissalStore running on the
 * caller's scope.
 */
package com.jallevo.ui;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.core.DataStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public interface DismissalStore {

    public static final Companion Companion = new Companion();

    Flow<DismissalSettings> getState();

    /**
     * Kotlin suspend function: the Continuation parameter carries the caller's coroutine, and the
     * result is Unit or a suspension marker.
     */
    Object update(String str, DismissMode dismissMode, Continuation<? super Unit> continuation);

    final class Companion {

        private Companion() {
        }

        public final DismissalStore invoke$home_common_release(CoroutineScope scope, DataStore<DismissalSettings> dataStore) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(dataStore, "dataStore");
            // The in-memory store is passed before the persistent one. A fresh in-memory instance
            // is created on every call, so stores built by separate calls do not share it.
            return new CompositeDismissalStore(scope, new InMemoryDismissalStore(), new PersistentDismissalStore(dataStore));
        }
    }
}
