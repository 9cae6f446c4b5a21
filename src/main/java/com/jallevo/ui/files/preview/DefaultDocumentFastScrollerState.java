/*
 * Keeps the fast scroller's page number, position and visibility in Compose snapshot state.
 * Composables that read them are then tied to later writes. Each getter reads its state holder and
 * each setter writes it, and no value is checked or clamped.
 */
package com.jallevo.ui.files.preview;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class DefaultDocumentFastScrollerState implements DocumentFastScrollerState {
   public static final int $stable = 0;
   /**
    * Starts at page 0.
    */
   private final MutableIntState pageNum$delegate = SnapshotIntStateKt.mutableIntStateOf(0);
   /**
    * Starts at position 0.0F.
    */
   private final MutableFloatState position$delegate = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
   /**
    * Starts hidden. A generic state holds the boxed Boolean, unlike the two primitive holders
    * above.
    */
   private final MutableState visible$delegate = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);

   @Override
   public int getPageNum() {
      return this.pageNum$delegate.getIntValue();
   }

   @Override
   public float getPosition() {
      return this.position$delegate.getFloatValue();
   }

   @Override
   public boolean getVisible() {
      // Unboxes the stored value; the cast holds because only the setter below writes this state.
      return ((Boolean)this.visible$delegate.getValue()).booleanValue();
   }

   @Override
   public void setPageNum(int pageNum) {
      this.pageNum$delegate.setIntValue(pageNum);
   }

   @Override
   public void setPosition(float position) {
      this.position$delegate.setFloatValue(position);
   }

   @Override
   public void setVisible(boolean visible) {
      // The Boolean is boxed before it is stored in the generic state.
      this.visible$delegate.setValue(visible);
   }
}
