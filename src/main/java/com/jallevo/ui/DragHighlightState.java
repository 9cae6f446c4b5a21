/*
 * Lists four drag highlight states: Disabled, Enabled, Highlighted and HighlightedAndHovered.
 * getEntries returns them in declaration order.
 */
package com.jallevo.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum DragHighlightState {
   Disabled,
   Enabled,
   Highlighted,
   HighlightedAndHovered;

   public static final Companion Companion = new Companion();
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<DragHighlightState> getEntries() {
      return $ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
