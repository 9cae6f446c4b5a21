package com.jallevo.ui;

import unnamed.f56;
import unnamed.j1h;
import unnamed.mb1;
import unnamed.n56;
import unnamed.yb1;

/**
 * Position starts at no value; elementPosition is built once from _elementPosition in the
 * constructor.
 */
public final class ElementPositionViewModel extends j1h {
   public static final int $stable = 8;
   private final mb1<Integer> _elementPosition = yb1.b(-1, null, null, 6, null);
   private final f56<Integer> elementPosition;

   public ElementPositionViewModel() {
      this.elementPosition = n56.e0(this._elementPosition);
   }

   public final f56<Integer> getElementPosition() {
      return this.elementPosition;
   }

   /**
    * updatePosition is the only writer of _elementPosition.
    */
   public final void updatePosition(int position) {
      this._elementPosition.i(position);
   }
}
