package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.Filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract filter that each subclass describes by an id and an inclusive flag.
 */
public abstract class CursorFilter implements Filter {
   private CursorFilter() {
   }

   public CursorFilter(DefaultConstructorMarker marker) {
      this();
   }

   public abstract String getId();

   public abstract boolean getInclusive();
}
