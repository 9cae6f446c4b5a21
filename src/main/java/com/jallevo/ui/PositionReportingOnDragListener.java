package com.jallevo.ui;

import android.view.DragEvent;
import android.view.View;

import unnamed.eng;
import unnamed.fu3;
import unnamed.pg6;
import unnamed.po7;
import unnamed.zf6;

/**
 * Forwards drag events on a view to optional callbacks. Only onPositionChange is required.
 */
final class PositionReportingOnDragListener implements View.OnDragListener {
  private final pg6<Float, Float, eng> onDragStart;
  private final zf6<eng> onDragEnter;
  private final zf6<eng> onDragExit;
  private final zf6<eng> onDragEnd;
  private final pg6<Float, Float, eng> onPositionChange;

  public PositionReportingOnDragListener(
      pg6<? super Float, ? super Float, eng> onDragStart,
      zf6<eng> onDragEnter,
      zf6<eng> onDragExit,
      zf6<eng> onDragEnd,
      pg6<? super Float, ? super Float, eng> onPositionChange) {
    po7.h(onPositionChange, "onPositionChange");
    this.onDragStart = (pg6<Float, Float, eng>) onDragStart;
    this.onDragEnter = onDragEnter;
    this.onDragExit = onDragExit;
    this.onDragEnd = onDragEnd;
    this.onPositionChange = (pg6<Float, Float, eng>) onPositionChange;
  }

  /**
   * Bits 1, 2, 4 and 8 of mask replace onDragStart, onDragEnter, onDragExit and onDragEnd with
   * null, while onPositionChange is always kept. For example, mask 5 drops the start and exit
   * callbacks.
   */
  public PositionReportingOnDragListener(pg6 onDragStart, zf6 onDragEnter,
      zf6 onDragExit, zf6 onDragEnd, pg6 onPositionChange, int mask,
      fu3 marker) {
    this((mask & 1) != 0 ? null : onDragStart, (mask & 2) != 0 ? null : onDragEnter, (mask & 4) != 0 ? null : onDragExit, (mask & 8) != 0 ? null : onDragEnd, onPositionChange);
  }

  @Override
  public boolean onDrag(View v, DragEvent event) {
    po7.h(v, "v");
    po7.h(event, "event");
    zf6<eng> callback;
    switch(event.getAction()) {
      // DragEvent.ACTION_DRAG_STARTED
      case 1: {
        pg6<Float, Float, eng> dragStart = onDragStart;
        if(dragStart != null) {
          dragStart.invoke(event.getX(), event.getY());
        }

        // Returning true for ACTION_DRAG_STARTED is what makes Android send this view the later
        // drag events; returning false would end them here.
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

    // Every other action returns false. ACTION_DROP (3) has no case, so this listener reports
    // drops as not consumed.
    return false;
  }
}
