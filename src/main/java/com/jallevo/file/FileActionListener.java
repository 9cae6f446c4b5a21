package com.jallevo.file;

import unnamed.tw1;
import unnamed.uw1;

public interface FileActionListener {
   void onActionResult(String action, ActionResult result);

   enum ActionResult {
      SUCCESS,
      FAIL,
      CANCEL,
      NO_ENTRIES;

      /**
       * Built once from values() and shared by every getEntries() call.
       */
      private static final tw1<ActionResult> $ENTRIES = uw1.a(values());

      public static tw1<ActionResult> getEntries() {
         return $ENTRIES;
      }
   }
}
