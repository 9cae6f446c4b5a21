package com.jallevo.menuactions.addtohome;

import android.content.Context;

import com.jallevo.ui.menuactions.VisibilityCondition;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.pm.ShortcutManagerCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Visibility condition tied to the result of ShortcutManagerCompat.isRequestPinShortcutSupported. That result is held in one static field, so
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
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private static final boolean isPinnedShortcutSupported$lambda$0(Context context) {
        return Companion.isPinnedShortcutSupported(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // The result is computed once and cached for the process lifetime.
        private final boolean isPinnedShortcutSupported(Context context) {
            Boolean bool = PinnedShortcutActionVisibilityCondition.isPinnedShortcutSupported;
            if (bool != null) {
                return bool.booleanValue();
            }
            // Reached only while the cache is still null. Storing the result means later calls
            // return without calling ShortcutManagerCompat.isRequestPinShortcutSupported again.
            boolean supported = ShortcutManagerCompat.isRequestPinShortcutSupported(context);
            PinnedShortcutActionVisibilityCondition.isPinnedShortcutSupported = Boolean.valueOf(supported);
            return supported;
        }
    }
}
