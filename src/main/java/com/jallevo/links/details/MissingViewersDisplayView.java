/*
 * An error display built around the code NO_DATA_ERROR (123), taking an ErrorLayout and an
 * optional Runnable. When asked to display an error, it only checks its arguments and leaves the
 * layout as it is. The extra constructor takes a bit mask that decides whether the supplied action
 * or null is passed on.
 */
package com.jallevo.links.details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.widget.ErrorLayout;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MissingViewersDisplayView extends ErrorLayoutDisplayView {
    public static final int NO_DATA_ERROR = 123;
    public static final MissingViewersDisplayView.Companion Companion = new MissingViewersDisplayView.Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    private final Runnable action;


    /**
     * Bit 2 of the mask selects the default: a mask of 2 passes null for the action, and a mask of
     * 0 passes the given action.
     */
    public MissingViewersDisplayView(ErrorLayout errorLayout, Runnable action, int defaultsMask, DefaultConstructorMarker marker) {
        this(errorLayout, (defaultsMask & 2) != 0 ? null : action);
    }

    public MissingViewersDisplayView(@NonNull ErrorLayout errorLayout, @Nullable Runnable action) {
        super(errorLayout, NO_DATA_ERROR);
        Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
        this.action = action;
    }

    // Intentionally leaves the error layout unchanged.
    @Override
    public void displayError(@NonNull ErrorLayout layout, int errorCode, @NonNull Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
