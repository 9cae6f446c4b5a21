/*
 * Tracks an ongoing drag so other code can query it: the view that received the drag start, and
 * the most recent DragEvent, from which the clip description and local state are read. onDrag
 * updates this state, and it is cleared when the drag ends or reset is called.
 */
package com.jallevo.ui;

import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class ViewOnDragContentInfoListener implements View.OnDragListener {

    private DragEvent lastDragEvent;
    private View activeView;

    public final View getActiveView() {
        return this.activeView;
    }

    /**
     * Returns null before any event, after a drag ends, or after reset.
     */
    public final ClipDescription getCurrentDescription() {
        DragEvent dragEvent = this.lastDragEvent;
        return dragEvent == null ? null : dragEvent.getClipDescription();
    }

    public final Object getCurrentLocalState() {
        DragEvent dragEvent = this.lastDragEvent;
        return dragEvent == null ? null : dragEvent.getLocalState();
    }

    public final DragEvent getLastDragEvent() {
        return this.lastDragEvent;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 1 is DragEvent.ACTION_DRAG_STARTED; returning true asks the platform to keep
        // sending this view the drag's events. Action 4 is ACTION_DRAG_ENDED and clears the state.
        // Every other action only refreshes lastDragEvent and returns false, so this listener
        // never accepts a drop itself.
        switch (event.getAction()) {
            case 1:
                this.activeView = v;
                this.lastDragEvent = event;
                return true;
            case 4:
                reset();
                return false;
            default:
                this.lastDragEvent = event;
                return false;
        }
    }

    /**
     * Clears both fields together, so getActiveView and the event-based getters agree that no drag
     * is in progress.
     */
    public final void reset() {
        this.activeView = null;
        this.lastDragEvent = null;
    }

    public ViewOnDragContentInfoListener() {
    }
}
