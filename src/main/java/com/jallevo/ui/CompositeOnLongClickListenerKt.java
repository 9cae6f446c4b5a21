/*
 * Lets several long-click listeners share one View. Both public functions fetch a
 * CompositeOnLongClickListener stored in the view's tag under a fixed id and return the boolean
 * result of its add or remove call.
 */
package com.jallevo.ui;

import android.view.View;

import com.jallevo.ui.common.R;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeOnLongClickListenerKt {
    public static final boolean addOnLongClickListener(View view, View.OnLongClickListener onLongClickListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onLongClickListener, "listener");
        return getCompositeOnLongClickListener(view).add(onLongClickListener);
    }

    // The composite listener is kept in the view's tag and installed on first use.
    private static final CompositeOnLongClickListener getCompositeOnLongClickListener(View view) {
        Object tag = view.getTag(R.id.view_composite_onlongclicklistener);
        // A tag of any other type under this id counts as absent and is overwritten below.
        CompositeOnLongClickListener listener = tag instanceof CompositeOnLongClickListener ? (CompositeOnLongClickListener) tag : null;
        if (listener == null) {
            listener = new CompositeOnLongClickListener();
            view.setTag(R.id.view_composite_onlongclicklistener, listener);
            // This replaces whatever long-click listener the view already had. A later direct
            // setOnLongClickListener call would in turn detach the composite, while the tag still
            // holds it.
            view.setOnLongClickListener(listener);
        }
        return listener;
    }

    public static final boolean removeLongClickListener(View view, View.OnLongClickListener onLongClickListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onLongClickListener, "listener");
        return getCompositeOnLongClickListener(view).remove(onLongClickListener);
    }
}
