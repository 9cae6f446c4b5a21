package com.jallevo.ui;

import kotlinx.coroutines.DisposableHandle;

/**
 * dispose is redeclared from DisposableHandle; invalidate is the only added operation.
 */
public interface DragHighlightControlHandle extends DisposableHandle {
   void invalidate();

   @Override
   public void dispose();
}
