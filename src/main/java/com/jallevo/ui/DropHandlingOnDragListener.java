package com.jallevo.ui;

import android.view.DragEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Only action 3 reaches onDropEvent; its Boolean becomes the drop result.
 */
final class DropHandlingOnDragListener implements View.OnDragListener {
   private final Function2<View, DragEvent, Boolean> onDropEvent;

   public DropHandlingOnDragListener(Function2<? super View, ? super DragEvent, Boolean> onDropEvent) {
      this.onDropEvent = (Function2<View, DragEvent, Boolean>)onDropEvent;
   }

   @Override
   public boolean onDrag(View v, DragEvent event) {
      // 3 is the drop itself, 4 the end of the drag; the other accepted actions keep the drag going
      switch(event.getAction()) {
      case 1:
      case 2:
      case 5:
      case 6:
         return true;
      case 3:
         // A null result from onDropEvent throws when unboxed.
         return this.onDropEvent.invoke(v, event);
      case 4:
         return event.getResult();
      // Unknown actions return false.
      default:
         return false;
      }
   }
}
