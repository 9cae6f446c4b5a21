/*
 * Wraps another drag listener and lets a predicate reject a drag when it starts. The predicate
 * receives the drag's local state and clip description.
 */
package com.jallevo.ui;

import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ContentFilteringOnDragListener implements View.OnDragListener {
    private final Function2<Object, ClipDescription, Boolean> acceptDrag;
    private final View.OnDragListener delegate;

    public ContentFilteringOnDragListener(View.OnDragListener delegate, Function2<Object, ? super ClipDescription, Boolean> acceptDrag) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(acceptDrag, "acceptDrag");
        this.delegate = delegate;
        this.acceptDrag = (Function2<Object, ClipDescription, Boolean>) acceptDrag;
    }

    @Override // android.view.View.OnDragListener
    public boolean onDrag(View view, DragEvent dragEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(dragEvent, "event");
        int action = dragEvent.getAction();
        // 1 is DragEvent.ACTION_DRAG_STARTED
        if (action != 1) {
            // Every event other than the start goes to the delegate unfiltered.
            return this.delegate.onDrag(view, dragEvent);
        }
        // The && short-circuits: on a rejected drag the delegate never sees the start event.
        // Returning false there tells the framework that this view does not take part in the drag.
        return this.acceptDrag.invoke(dragEvent.getLocalState(), dragEvent.getClipDescription()).booleanValue() && this.delegate.onDrag(view, dragEvent);
    }
}
