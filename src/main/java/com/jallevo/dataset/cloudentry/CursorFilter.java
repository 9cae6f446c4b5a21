package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.Filter;

import unnamed.fu3;

/**
 * Abstract filter that each subclass describes by an id and an inclusive flag.
 */
public abstract class CursorFilter implements Filter {
   private CursorFilter() {
   }

   public CursorFilter(fu3 marker) {
      this();
   }

   public abstract String getId();

   public abstract boolean getInclusive();
}
