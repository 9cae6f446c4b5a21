/*
 * A visibility condition that holds only when ShortcutManagerCompat reports that pinned shortcuts
 * can be requested. The check goes to the base class as a lambda over the given Context. The
 * answer is kept in a static field shared by every instance, so later checks reuse the first
 * result rather than querying again.
 */
package com.jallevo.navigation.actions.menuactions;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PinnedShortcutActionVisibilityCondition extends VisibilityCondition {

    public static final int $stable = 0;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Null until the first lookup. After that it holds the answer for the life of the class,
     * whichever Context later asks.
     */
    private static Boolean isPinnedShortcutSupported;

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Looked up once, then served from the static cache.
        final boolean isPinnedShortcutSupported(Context context) {
            boolean booleanValue;
            Boolean cached = PinnedShortcutActionVisibilityCondition.isPinnedShortcutSupported;
            if (cached != null) {
                booleanValue = cached;
            } else {
                booleanValue = ShortcutManagerCompat.isRequestPinShortcutSupported(context);

                PinnedShortcutActionVisibilityCondition.isPinnedShortcutSupported = booleanValue;
            }
            return booleanValue;
        }
    }

    public PinnedShortcutActionVisibilityCondition(Context context) {
        super(new PinnedShortcutActionVisibilityCondition$1(context));
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
