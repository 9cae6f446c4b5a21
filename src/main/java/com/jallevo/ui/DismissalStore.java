package com.jallevo.ui;

import unnamed.fh5;
import unnamed.gg2;
import unnamed.iq6;
import unnamed.ix2;
import unnamed.rj2;
import unnamed.xef;

public interface DismissalStore {

    public static final Companion Companion = new Companion();

    fh5<DismissalSettings> getState();

    Object update(String str, DismissMode dismissMode, gg2<? super xef> continuation);

    final class Companion {

        private Companion() {
        }

        /**
         * Each call builds a new CompositeDismissalStore over a fresh in-memory store and a
         * persistent store backed by dataStore.
         */
        public final DismissalStore invoke$home_common_release(rj2 scope, ix2<DismissalSettings> dataStore) {
            iq6.h(scope, "scope");
            iq6.h(dataStore, "dataStore");
            return new CompositeDismissalStore(scope, new InMemoryDismissalStore(), new PersistentDismissalStore(dataStore));
        }
    }
}
