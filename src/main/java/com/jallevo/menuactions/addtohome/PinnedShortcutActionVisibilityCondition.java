package com.jallevo.menuactions.addtohome;

import android.content.Context;

import com.jallevo.ui.menuactions.VisibilityCondition;

import unnamed.iq6;
import unnamed.jgd;
import unnamed.me3;

/**
 * Visibility condition tied to the result of jgd.i. That result is held in one static field, so
 * every instance shares it.
 */
public final class PinnedShortcutActionVisibilityCondition extends VisibilityCondition {

    public static final Companion Companion = new Companion(null);
    /**
     * Null until the first check. After that it holds the answer for the rest of the process.
     */
    private static Boolean isPinnedShortcutSupported;
    public static final int $stable = VisibilityCondition.$stable;

    public PinnedShortcutActionVisibilityCondition(final Context context) {
        // The support check is handed to the superclass as a lambda instead of being computed in
        // the constructor.
        super(() -> isPinnedShortcutSupported$lambda$0(context));
        iq6.h(context, "context");
    }

    private static final boolean isPinnedShortcutSupported$lambda$0(Context context) {
        return Companion.isPinnedShortcutSupported(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(me3 defaultConstructorMarker) {
            this();
        }

        // The result is computed once and cached for the process lifetime.
        private final boolean isPinnedShortcutSupported(Context context) {
            Boolean bool = PinnedShortcutActionVisibilityCondition.isPinnedShortcutSupported;
            if (bool != null) {
                return bool.booleanValue();
            }
            // Reached only while the cache is still null. Storing the result means later calls
            // return without calling jgd.i again.
            boolean supported = jgd.i(context);
            PinnedShortcutActionVisibilityCondition.isPinnedShortcutSupported = Boolean.valueOf(supported);
            return supported;
        }
    }
}
