package com.jallevo.ui;

import unnamed.fh5;
import unnamed.iq6;
import unnamed.rj2;

public interface DismissalController {

    public static final Companion Companion = new Companion();

    void dismiss(String id, DismissMode mode);

    fh5<DismissMode> dismissMode(String id);

    final class Companion {

        private Companion() {
        }

        /**
         * Each call creates a new DefaultDismissalController over the given store and scope.
         */
        public final DismissalController invoke$home_common_release(DismissalStore store, rj2 scope) {
            iq6.h(store, "store");
            iq6.h(scope, "scope");
            return new DefaultDismissalController(store, scope);
        }
    }
}
