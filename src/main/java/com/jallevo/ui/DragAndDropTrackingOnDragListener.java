/*
 * Logs the start of each drag this view sees, and its outcome, through DragAndDropTracking,
 * tagging each event with origin or, when origin is null, with the view itself.
 */
package com.jallevo.ui;

import android.view.DragEvent;
import android.view.View;

final class DragAndDropTrackingOnDragListener implements View.OnDragListener {
   private final Object origin;

   public DragAndDropTrackingOnDragListener(Object origin) {
      this.origin = origin;
   }

   @Override
   public boolean onDrag(View v, DragEvent event) {
      DragAndDropTracking tracking = DragAndDropTracking.INSTANCE;
      Object source;
      // 1: drag started, 4: drag ended
      switch(event.getAction()) {
      case 1:
         String eventName = "drag_drop_start";
         source = this.origin;
         if (source == null) {
            source = v;
         }

         tracking.log(eventName, source, event.getLocalState(), event.getClipDescription());
         // Returning true for the start event keeps this view receiving the drag's later events,
         // including the end event.
         return true;
      case 4:
         // getResult is true when a drop target reported handling the drop, which gives
         // drag_drop_handled.
         String resultName = event.getResult() ? "drag_drop_handled" : "drag_drop_not_handled";
         source = this.origin;
         if (source == null) {
            source = v;
         }

         tracking.log(resultName, source, event.getLocalState(), event.getClipDescription());
         break;
      default:
         return false;
      }

      return false;
   }
}
