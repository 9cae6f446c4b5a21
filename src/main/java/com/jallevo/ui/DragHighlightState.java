package com.jallevo.ui;

import unnamed.e95;
import unnamed.f95;

/**
 * Declaration order fixes each ordinal and the getEntries order; reordering changes both.
 */
enum DragHighlightState {
   Disabled,
   Enabled,
   Highlighted,
   HighlightedAndHovered;

   public static final Companion Companion = new Companion();
   private static final e95 $ENTRIES = f95.a(values());

   public static e95<DragHighlightState> getEntries() {
      return $ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
