/*
 * Drag listener that turns Android drag events into callbacks. The start and position-change
 * callbacks receive the event's x and y; enter, exit and end receive nothing. Only the position
 * callback is required; the other four may be null and are skipped when absent.
 */
package com.jallevo.ui;

import android.view.DragEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

final class PositionReportingOnDragListener implements View.OnDragListener {
  private final Function2<Float, Float, Unit> onDragStart;
  private final Function0<Unit> onDragEnter;
  private final Function0<Unit> onDragExit;
  private final Function0<Unit> onDragEnd;
  private final Function2<Float, Float, Unit> onPositionChange;

  public PositionReportingOnDragListener(
      Function2<? super Float, ? super Float, Unit> onDragStart,
      Function0<Unit> onDragEnter,
      Function0<Unit> onDragExit,
      Function0<Unit> onDragEnd,
      Function2<? super Float, ? super Float, Unit> onPositionChange) {
    Intrinsics.checkNotNullParameter(onPositionChange, "onPositionChange");
    // The unchecked casts drop the wildcard bounds so the fields can be invoked with boxed Float
    // coordinates.
    this.onDragStart = (Function2<Float, Float, Unit>) onDragStart;
    this.onDragEnter = onDragEnter;
    this.onDragExit = onDragExit;
    this.onDragEnd = onDragEnd;
    this.onPositionChange = (Function2<Float, Float, Unit>) onPositionChange;
  }

  public PositionReportingOnDragListener(Function2 onDragStart, Function0 onDragEnter,
      Function0 onDragExit, Function0 onDragEnd, Function2 onPositionChange, int mask,
      DefaultConstructorMarker marker) {
    // Default-argument constructor: each set bit of mask replaces one argument with null (bit 1
    // onDragStart, 2 onDragEnter, 4 onDragExit, 8 onDragEnd). For example, mask 6 keeps start and
    // end and clears enter and exit.
    this((mask & 1) != 0 ? null : onDragStart, (mask & 2) != 0 ? null : onDragEnter, (mask & 4) != 0 ? null : onDragExit, (mask & 8) != 0 ? null : onDragEnd, onPositionChange);
  }

  @Override
  public boolean onDrag(View v, DragEvent event) {
    Intrinsics.checkNotNullParameter(v, "v");
    Intrinsics.checkNotNullParameter(event, "event");
    Function0<Unit> callback;
    switch(event.getAction()) {
      // DragEvent.ACTION_DRAG_STARTED
      case 1: {
        Function2<Float, Float, Unit> dragStart = onDragStart;
        if(dragStart != null) {
          dragStart.invoke(event.getX(), event.getY());
        }

        // Returning true from the start event is what makes Android keep sending this view the
        // later drag events.
        return true;
      }
      // DragEvent.ACTION_DRAG_LOCATION
      case 2: {
        onPositionChange.invoke(event.getX(), event.getY());
        break;
      }
      // DragEvent.ACTION_DRAG_ENDED
      case 4: {
        callback = onDragEnd;
        if(callback != null) {
          callback.invoke();
        }

        break;
      }
      // DragEvent.ACTION_DRAG_ENTERED
      case 5: {
        callback = onDragEnter;
        if(callback != null) {
          callback.invoke();
        }

        break;
      }
      // DragEvent.ACTION_DRAG_EXITED
      case 6: {
        callback = onDragExit;
        if(callback != null) {
          callback.invoke();
        }

        break;
      }
    }

    // Every other action, including ACTION_DROP, which has no case, returns false; Android reads
    // the return value only for the start and drop events.
    return false;
  }
}
