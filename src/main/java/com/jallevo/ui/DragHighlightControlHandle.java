package com.jallevo.ui;

import unnamed.bj4;

/**
 * dispose is redeclared from bj4; invalidate is the only added operation.
 */
public interface DragHighlightControlHandle extends bj4 {
   void invalidate();

   @Override
   public void dispose();
}
