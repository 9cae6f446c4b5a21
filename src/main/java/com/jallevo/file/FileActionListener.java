/*
 * Callback for reporting the outcome of a named file action, with the result as one of four
 * ActionResult values: success, failure, cancel, or no entries.
 */
package com.jallevo.file;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface FileActionListener {
   void onActionResult(String action, ActionResult result);

   enum ActionResult {
      SUCCESS,
      FAIL,
      CANCEL,
      NO_ENTRIES;

      private static final EnumEntries<ActionResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

      public static EnumEntries<ActionResult> getEntries() {
         return $ENTRIES;
      }
   }
}
