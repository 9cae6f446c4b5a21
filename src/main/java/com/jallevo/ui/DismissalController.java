/*
 * Contract for dismissing an item by id with a DismissMode and for observing each id's mode as a
 * Flow. The companion's invoke builds the DefaultDismissalController from a DismissalStore and a
 * CoroutineScope.
 */
package com.jallevo.ui;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public interface DismissalController {

    public static final Companion Companion = new Companion();

    void dismiss(String id, DismissMode mode);

    Flow<DismissMode> dismissMode(String id);

    final class Companion {

        private Companion() {
        }

        /**
         * Both arguments are checked for null before they are passed to
         * DefaultDismissalController.
         */
        public final DismissalController invoke$home_common_release(DismissalStore store, CoroutineScope scope) {
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(scope, "scope");
            return new DefaultDismissalController(store, scope);
        }
    }
}
