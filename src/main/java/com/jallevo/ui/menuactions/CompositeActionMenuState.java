/*
 * Declares a menu state built from other menu states, reachable as a list or by id, and a
 * Companion whose two invoke overloads build a DefaultCompositeActionMenuState from an iterable or
 * from varargs.
 */
package com.jallevo.ui.menuactions;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface CompositeActionMenuState extends ActionMenuState {
    List<ActionMenuState> getStates();
    ActionMenuState getState(Object id);

    // Hides ActionMenuState's Companion field, so Companion below and CompositeActionMenuState.Companion
    // name this interface's companion.
    CompositeActionMenuState.Companion Companion = CompositeActionMenuState.Companion.$$INSTANCE;
    /**
     * Instance is the same singleton as Companion; the append and prepend helpers build their
     * composites through it.
     */
    Companion Instance = Companion.$$INSTANCE;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}

        public final CompositeActionMenuState invoke(Iterable<? extends ActionMenuState> actionMenuStates) {
            Intrinsics.checkNotNullParameter(actionMenuStates, "actionMenuStates");
            // toList takes a snapshot, so later changes to the source iterable are not seen by the
            // composite.
            return new DefaultCompositeActionMenuState(CollectionsKt.toList(actionMenuStates));
        }

        public final CompositeActionMenuState invoke(ActionMenuState... actionMenuStates) {
            Intrinsics.checkNotNullParameter(actionMenuStates, "actionMenuStates");
            return new DefaultCompositeActionMenuState(ArraysKt.toList(actionMenuStates));
        }
    }
}
