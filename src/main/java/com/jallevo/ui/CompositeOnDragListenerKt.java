package com.jallevo.ui;

import android.view.View;

import com.jallevo.ui.common.R;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeOnDragListenerKt {
    public static final boolean addOnDragListener(View view, View.OnDragListener onDragListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onDragListener, "listener");
        return CompositeOnDragListenerKt.getCompositeOnDragListener(view).add(onDragListener);
    }

    /**
     * One composite per view, kept in the view's tag under R.id.view_composite_ondraglistener and
     * installed as its drag listener on first use. A drag listener set directly on the view later
     * replaces it while the tag still points here.
     */
    private static final CompositeOnDragListener getCompositeOnDragListener(View view) {
        int tagKey = R.id.view_composite_ondraglistener;
        Object tag = view.getTag(tagKey);
        CompositeOnDragListener listener = tag instanceof CompositeOnDragListener ? (CompositeOnDragListener) tag : null;
        if (listener == null) {
            listener = new CompositeOnDragListener();
            view.setTag(tagKey, listener);
            view.setOnDragListener(listener);
        }
        return listener;
    }

    /**
     * Even a removal creates and installs the composite if the view has none.
     */
    public static final boolean removeOnDragListener(View view, View.OnDragListener onDragListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onDragListener, "listener");
        return CompositeOnDragListenerKt.getCompositeOnDragListener(view).remove(onDragListener);
    }
}
