/*
 * Static factories that wrap a click listener, or a Kotlin function taking the clicked view, in a
 * DebounceOnClickListener with a given delay or the 500 ms default.
 */
package com.jallevo.widget;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnClickListeners {
    /**
     * Delay in milliseconds used by the overloads that take no delay argument.
     */
    public static final long DEFAULT_DEBOUNCE_PERIOD_MS = 500L;

    @NonNull
    public static final View.OnClickListener debounce(@NonNull final View.OnClickListener listener, final long delay) {
        return (View.OnClickListener) (new DebounceOnClickListener(listener, delay));
    }

    @NonNull
    public static final View.OnClickListener debounce(@NonNull View.OnClickListener listener) {
        // Passes the literal 500L, the same value as DEFAULT_DEBOUNCE_PERIOD_MS.
        return debounce(listener, 500L);
    }

    @NonNull
    public static final View.OnClickListener debounce(@NonNull final Function1<? super View, Unit> action) {
        // The function is adapted to an OnClickListener that passes it the clicked view; its Unit
        // result is discarded.
        return (View.OnClickListener) (new DebounceOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                action.invoke(view);
            }
        }), 500L));
    }

    @NonNull
    public static final View.OnClickListener debounce(@NonNull final Function1<? super View, Unit> action, final long delay) {
        return (View.OnClickListener) (new DebounceOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                action.invoke(view);
            }
        }), delay));
    }

    public static void getDEFAULT_DEBOUNCE_PERIOD_MS$annotations() {
    }
}
