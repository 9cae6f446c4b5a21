/*
 * Contract for a holder that keeps FileActionListener registrations and dispatches an action name
 * with its ActionResult to them.
 */
package com.jallevo.ui.menuactions;

public interface ActionResultListenerHolder {
    public static final Companion Companion = ActionResultListenerHolder.Companion.INSTANCE;

    void dispatch(String actionName, ActionResult actionResult);

    void register(FileActionListener fileActionListener);

    void unregister(FileActionListener fileActionListener);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Each call returns a new DefaultActionResultListenerHolder, so holders are never shared
         * between callers.
         */
        public final ActionResultListenerHolder invoke() {
            return new DefaultActionResultListenerHolder();
        }
    }
}
