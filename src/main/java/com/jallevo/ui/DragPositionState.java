/*
 * Tracks two positions, the first one recorded and the latest one; both start at NO_POSITION (-1)
 * and return there on reset.
 */
package com.jallevo.ui;

public final class DragPositionState {
   private int initialPosition = -1;
   private int lastMovedToPosition = -1;
   public static final int NO_POSITION = -1;
   public static final int $stable = 8;
   public static final DragPositionState.Companion Companion = new DragPositionState.Companion();

   public final int getInitialPosition() {
      return this.initialPosition;
   }

   public final int getLastMovedToPosition() {
      return this.lastMovedToPosition;
   }

   /**
    * The first call wins until reset: recording 3 and then 5 keeps 3. Passing -1 leaves the field
    * unset, so a later call can still set it.
    */
   public final void recordInitialPositionIfNotSet(int initialPosition) {
      if (this.initialPosition == NO_POSITION) {
         this.initialPosition = initialPosition;
      }

   }

   public final void recordLastMovedToPosition(int lastMovedToPosition) {
      this.lastMovedToPosition = lastMovedToPosition;
   }

   public final void reset() {
      this.initialPosition = -1;
      this.lastMovedToPosition = -1;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
