/*
 * Contract for an object holding the current ActionMenuState; the empty Companion serves as the
 * receiver for the invoke factory in ActionMenuHostKt.
 */
package com.jallevo.ui.menuactions;

public interface ActionMenuHost<T extends ActionMenuState> {
    T getActionMenuState();

    void setActionMenuState(T menuState);

    public static final Companion Companion = ActionMenuHost.Companion.$$INSTANCE;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {

        }
    }
}
