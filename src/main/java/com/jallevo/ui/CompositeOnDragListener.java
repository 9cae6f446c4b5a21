/*
 * Fans one View.OnDragListener slot out to many listeners. On ACTION_DRAG_STARTED every registered
 * listener is asked, and those that return true become active. Later events of the same drag go
 * only to the active listeners, with their results ORed together. ACTION_DRAG_ENDED is delivered
 * to the active set, which is then cleared for the next drag.
 */
package com.jallevo.ui;

import android.view.DragEvent;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

final class CompositeOnDragListener
implements View.OnDragListener {
    /**
     * Holds the listeners that accepted the current drag's start event; it is filled on
     * ACTION_DRAG_STARTED and emptied on ACTION_DRAG_ENDED.
     */
    private final Set<View.OnDragListener> activeOnDragListeners = new LinkedHashSet<View.OnDragListener>();
    /**
     * All registered listeners, in insertion order; because this is a set, adding the same
     * listener twice has no effect.
     */
    private final Set<View.OnDragListener> listeners = new LinkedHashSet<View.OnDragListener>();

    /**
     * Returns false when the listener was already registered. A new listener takes part only in
     * drags that start after it is added.
     */
    public final boolean add(View.OnDragListener onDragListener) {
        Intrinsics.checkNotNullParameter(onDragListener, "listener");
        return this.listeners.add(onDragListener);
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(dragEvent, "event");
        int action = dragEvent.getAction();
        if (action != DragEvent.ACTION_DRAG_STARTED) {
            if (action != DragEvent.ACTION_DRAG_ENDED) {
                // Every active listener is called even after one returns true, because |= does not
                // short-circuit. The event counts as handled if any listener returns true.
                Iterator<View.OnDragListener> iterator = this.activeOnDragListeners.iterator();
                boolean handled = false;
                while (iterator.hasNext()) {
                    handled |= iterator.next().onDrag(view, dragEvent);
                }
                return handled;
            }
            // The listeners' return values for the end event are ignored; the reported result is
            // the drop outcome from DragEvent.getResult.
            Iterator<View.OnDragListener> iterator = this.activeOnDragListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onDrag(view, dragEvent);
            }
            this.activeOnDragListeners.clear();
            return dragEvent.getResult();
        }
        // Only listeners that accept the drag start take part in the rest of the drag
        Iterator<View.OnDragListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            View.OnDragListener onDragListener = iterator.next();
            if (!onDragListener.onDrag(view, dragEvent)) continue;
            this.activeOnDragListeners.add(onDragListener);
        }
        // Returning false when no listener accepted tells the platform that this view wants no
        // further events for this drag.
        return !this.activeOnDragListeners.isEmpty();
    }

    /**
     * Removal affects only later drags; a listener that is already active keeps receiving events
     * until ACTION_DRAG_ENDED.
     */
    public final boolean remove(View.OnDragListener onDragListener) {
        Intrinsics.checkNotNullParameter(onDragListener, "listener");
        return this.listeners.remove(onDragListener);
    }
}
